// Stand-in for AndroidX AppCompatActivity (obfuscated f.e): the base of every activity, on the framework Activity.
package f;

public class e extends androidx.fragment.app.p_2 {
}
