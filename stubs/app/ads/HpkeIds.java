// Compile-level stand-in for a Tink internal bundled in the Mobile Ads SDK.
package app.ads;

public final class HpkeIds {
    public static final byte[] CHACHA20_POLY1305_AEAD = {0x00, 0x03};
}
