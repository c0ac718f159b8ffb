// Stand-in for AndroidX FragmentActivity: an activity with a fragment manager.
package androidx.fragment.app;

public class FragmentActivity extends androidx.activity.ComponentActivity {
    private final FragmentManager fragments = new FragmentManager();

    public FragmentManager getSupportFragmentManager() { return fragments; }
}
