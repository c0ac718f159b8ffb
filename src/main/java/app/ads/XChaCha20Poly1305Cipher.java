/*
 * AEAD for HPKE with a 32-byte key: encrypt checks the key, sizes a buffer for ciphertext plus
 * tag, and fills it through ChaChaPolyCipher.
 */
package app.ads;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

public final class XChaCha20Poly1305Cipher implements HpkeAead {

    @Override
    public final int getKeySize() {
        return 32;
    }

    @Override
    public final byte[] encrypt(byte[] key, byte[] nonce, byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        // Keys of any other length are rejected before a cipher is created.
        if (key.length != 32) {
            throw new InvalidAlgorithmParameterException("Unexpected key length: 32");
        }
        ChaChaPolyCipherBase cipher = new ChaChaPolyCipher(key);
        int length = plaintext.length;
        // The limit keeps length + 16 within int range: 2147483631 + 16 = 2147483647, the largest
        // int.
        if (length > 2147483631) {
            throw new GeneralSecurityException("plaintext too long");
        }
        // room for the 16-byte authentication tag
        length += 16;
        ByteBuffer buffer = ByteBuffer.allocate(length);
        cipher.encryptInto(buffer, nonce, plaintext, associatedData);
        // Returns the whole backing array, which is plaintext length plus 16 bytes long.
        return buffer.array();
    }

    @Override
    public final byte[] getOutputPrefix() {
        return HpkeIds.CHACHA20_POLY1305_AEAD;
    }
}
