// Compile-level stand-in for a Tink internal bundled in the Mobile Ads SDK.
package app.ads;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class ChaChaPolyCipherBase {
    public final byte[] key;

    protected ChaChaPolyCipherBase(byte[] key) {
        this.key = key.clone();
    }

    public void encryptInto(ByteBuffer out, byte[] nonce, byte[] plaintext, byte[] aad) throws GeneralSecurityException {
        // Tink checks nonce size and output room itself; this stub does neither.
        Cipher c = Cipher.getInstance("ChaCha20-Poly1305");
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "ChaCha20"), new IvParameterSpec(nonce));
        if (aad != null) {
            c.updateAAD(aad);
        }
        out.put(c.doFinal(plaintext));
    }
}
