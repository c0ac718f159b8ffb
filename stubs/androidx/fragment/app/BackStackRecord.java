// Stand-in for AndroidX BackStackRecord: a fragment transaction of add operations.
package androidx.fragment.app;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Commit applies the adds at once, where the library's only schedules them.
 */
public class BackStackRecord {
    private final FragmentManager manager;
    private final Map<String, Object> added = new LinkedHashMap<>();

    public BackStackRecord(FragmentManager manager) { this.manager = manager; }

    public void doAddOp(int containerViewId, Object fragment, String tag, int opcmd) { added.put(tag, fragment); }

    public int commitAllowingStateLoss() { manager.byTag.putAll(added); return 0; }
}
