// Stand-in for AndroidX ComponentActivity: the framework Activity.
package androidx.activity;

public class ComponentActivity extends android.app.Activity {
}
