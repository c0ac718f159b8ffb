// Compile-level stand-in for a Tink internal bundled in the Mobile Ads SDK.
package app.ads;

public class ChaChaPolyCipher extends ChaChaPolyCipherBase {
    public ChaChaPolyCipher(byte[] key) {
        super(key);
    }
}
