// Compile-level stand-in for a Google datatransport internal (SDK role only).
package j4;

public final class v_2 {
    public static z3.b_2 f;

    public void f(int count, f4.c_2.a_2 reason, String logSource) {
    }

    public interface a_2 {
        Object a(Object o);
    }

    public static final class b_2 {
        public final String a;
        public final String b;

        public b_2(String a, String b) {
            this.a = a;
            this.b = b;
        }
    }
}
