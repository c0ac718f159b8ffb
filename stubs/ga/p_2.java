// Stand-in for Cloud Firestore's ObjectValue (obfuscated ga.p_2), used as the parsed update: field path -> value (null deletes).
package ga;

import java.util.LinkedHashMap;
import java.util.Map;

public class p_2 {
    public final Map<n_2, ob.s_2> a = new LinkedHashMap<>();
    /** set(path, value). */
    public void i(n_2 path, ob.s_2 value) { a.put(path, value); }
}
