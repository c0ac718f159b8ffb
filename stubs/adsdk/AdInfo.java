// Stand-in for the Mobile Ads SDK's ResponseInfo.
package adsdk;

public class AdInfo {
}
