// Compile-level stand-in for a Tink internal bundled in the Mobile Ads SDK.
package app.ads;

public enum HashType {
    UNKNOWN_HASH, SHA1, SHA384, SHA256, SHA512, SHA224
}
