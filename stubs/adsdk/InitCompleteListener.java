// Stand-in for the Mobile Ads SDK's OnInitializationCompleteListener.
package adsdk;

public interface InitCompleteListener {
    void a();
}
