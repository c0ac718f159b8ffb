// Compile-level stand-in for the protobuf-lite runtime bundled in the Mobile Ads SDK.
package app.ads;

public class ExtensionLookup {
}
