// Stand-in for Cloud Firestore's UserData.ParseAccumulator (obfuscated z60): collects the field mask of an update.
package app.ads2;

import java.util.LinkedHashSet;
import java.util.Set;

public class z60 {
    public final da.m0_2 a;
    final Set<ga.n_2> mask = new LinkedHashSet<>();

    public z60(da.m0_2 source) { a = source; }
    /** rootContext. */
    public je_2 b() { return new je_2(this, null); }
    /** toUpdateData: the values, with masked fields that have no value deleted. */
    public ga.p_2 c(ga.p_2 values) {
        ga.p_2 out = new ga.p_2();
        for (ga.n_2 p : mask) out.i(p, values.a.get(p));
        return out;
    }
}
