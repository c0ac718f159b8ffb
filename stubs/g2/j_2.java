// Stand-in for Play Billing ProductDetailsResponseListener (obfuscated g2.j_2): e() = onProductDetailsResponse.
package g2;

import java.util.List;

public interface j_2 {
    void e(f_2 result, List<i_2> productDetails);
}
