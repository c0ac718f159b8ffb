// Stand-in for Cloud Firestore's public FieldPath (obfuscated ba.g_2).
package ba;

public class g_2 {
    public final ga.n_2 a;
    g_2(ga.n_2 path) { a = path; }
    /** fromDotSeparatedPath. */
    public static g_2 a(String path) {
        if (path == null || path.isEmpty() || path.startsWith(".") || path.endsWith(".") || path.contains(".."))
            throw new IllegalArgumentException("Invalid field path (" + path + "). Paths must not be empty, begin with '.', end with '.', or contain '..'");
        return new g_2(new ga.n_2(java.util.Arrays.asList(path.split("\\."))));
    }
}
