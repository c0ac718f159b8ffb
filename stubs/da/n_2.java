// Stand-in for Cloud Firestore's core Filter (obfuscated da.n_2).
package da;

import java.util.List;

public abstract class n_2 {
    /** getFlattenedFilters. */
    public abstract List<m_2> d();
    /** matches(document). */
    public abstract boolean b(ba.o doc);
}
