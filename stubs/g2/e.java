// Stand-in for Play Billing BillingFlowParams (obfuscated g2.e) with its builder a_2 and ProductDetailsParams b_2.
package g2;

import java.util.ArrayList;
import java.util.List;

public final class e {
    public final List<b_2> a;

    e(List<b_2> a) {
        this.a = a;
    }

    public static final class a_2 {
        public List a = new ArrayList();

        public e a() {
            return new e(new ArrayList<b_2>(a));
        }
    }

    public static final class b_2 {
        public final i_2 a;
        public final String b;

        b_2(i_2 a, String b) {
            this.a = a;
            this.b = b;
        }

        public static final class a_2 {
            public i_2 a;
            public String b;

            public a_2 b(i_2 productDetails) {
                this.a = productDetails;
                return this;
            }

            public b_2 a() {
                return new b_2(a, b);
            }
        }
    }
}
