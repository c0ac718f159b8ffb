// Stand-in for AndroidX BackStackRecord (obfuscated a_2): a fragment transaction of add operations.
package androidx.fragment.app;

import java.util.LinkedHashMap;
import java.util.Map;

public class a_2 {
    private final w_2 manager;
    private final Map<String, Object> added = new LinkedHashMap<>();

    public a_2(w_2 manager) { this.manager = manager; }

    /** doAddOp(containerViewId, fragment, tag, opcode). */
    public void f(int containerId, Object fragment, String tag, int op) { added.put(tag, fragment); }

    /** commitAllowingStateLoss. */
    public int d() { manager.byTag.putAll(added); return 0; }
}
