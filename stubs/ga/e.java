// Stand-in for Cloud Firestore's model BasePath (obfuscated ga.e): a list of segments.
package ga;

import java.util.List;

public abstract class e {
    public final List<String> a;
    protected e(List<String> segments) { a = segments; }
    @Override public boolean equals(Object o) { return o != null && o.getClass() == getClass() && a.equals(((e) o).a); }
    @Override public int hashCode() { return a.hashCode(); }
}
