// Compile-level stand-in for a Google datatransport internal (SDK role only).
package a4;

import java.net.URL;

public final class c_2 {
    public w9.a_2 a;
    public int g;

    public static final class a_2 {
        public URL a;
        public Object b;
        public String c;
    }

    public static final class b_2 {
        public final int a;
        public final URL b;
        public final long c;

        public b_2(int a, URL b, long c) {
            this.a = a;
            this.b = b;
            this.c = c;
        }
    }
}
