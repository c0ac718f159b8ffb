// Stand-in for Firestore's LocalStore (target map): compile-level only.
package localstore;

import android.util.SparseArray;

public class DocumentStore {
    public final SparseArray<TargetInfo> targetsById = new SparseArray<>();
}
