// Stand-in for AndroidX AppCompatActivity: the base of every activity, on the framework Activity.
package androidx.appcompat.app;

public class AppCompatActivity extends androidx.fragment.app.FragmentActivity {
}
