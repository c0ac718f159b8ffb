// Compile-level stand-in for a Tink internal bundled in the Mobile Ads SDK.
package app.ads;

import java.security.GeneralSecurityException;

public interface HpkeAead {
    int getKeySize();

    byte[] encrypt(byte[] key, byte[] nonce, byte[] plaintext, byte[] associatedData) throws GeneralSecurityException;

    byte[] getOutputPrefix();
}
