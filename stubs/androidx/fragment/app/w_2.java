// Stand-in for AndroidX FragmentManager (obfuscated w_2): keeps the committed fragments by tag.
package androidx.fragment.app;

import java.util.HashMap;
import java.util.Map;

public class w_2 {
    final Map<String, Object> byTag = new HashMap<>();

    public Object findFragmentByTag(String tag) { return byTag.get(tag); }

    public void z(boolean force) {}

    public boolean G() { return false; }
}
