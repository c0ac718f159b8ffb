// Compile-level stand-in for a Tink internal bundled in the Mobile Ads SDK.
package app.ads2;

public abstract class BaseKeyParams {
}
