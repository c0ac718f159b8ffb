// Stand-in for AndroidX FragmentManager: keeps the committed fragments by tag. execPendingActions(true) and
// forcePostponedTransactions() are the two steps of executePendingTransactions().
package androidx.fragment.app;

import java.util.HashMap;
import java.util.Map;

public class FragmentManager {
    final Map<String, Object> byTag = new HashMap<>();

    public Object findFragmentByTag(String tag) { return byTag.get(tag); }

    public void execPendingActions(boolean allowStateLoss) {}

    public void forcePostponedTransactions() {}
}
