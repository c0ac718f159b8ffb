// Stand-in for AndroidX FragmentActivity (obfuscated p_2): an activity with a fragment manager.
package androidx.fragment.app;

public class p_2 extends androidx.activity.ComponentActivity {
    private final w_2 fragments = new w_2();

    public w_2 getSupportFragmentManager() { return fragments; }
}
