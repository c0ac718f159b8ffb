// Stand-in for an R8 string-builder helper (android.support.v4.media.b_2).
package android.support.v4.media;

public final class b_2 {
    public static StringBuilder g(String s) {
        return new StringBuilder(s);
    }

    public static String f(StringBuilder sb, Object a, String b) {
        return sb.append(a).append(b).toString();
    }
}
