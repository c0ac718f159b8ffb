// Compile-level stand-in for the protobuf-lite runtime bundled in the Mobile Ads SDK.
package app.ads2;

public interface LiteMessageOrBuilder {
}
