// Compile-level stand-in for a Mobile Ads SDK internal.
package app.ads;

import android.view.View;

public class BannerContainer {
    public View view;

    public void setView(View view) {
        this.view = view;
    }
}
