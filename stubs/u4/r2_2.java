// Stand-in for the Mobile Ads SDK's MobileAdsSettingManager (initialisation completes, no adapters).
package u4;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import adsdk.InitCompleteListener;

public final class r2_2 {
    private static r2_2 instance;
    public final Object a = new Object();
    public final ArrayList<InitCompleteListener> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public AdsSettingService f;

    public static synchronized r2_2 c() {
        if (instance == null) {
            instance = new r2_2();
        }
        return instance;
    }

    public Map<String, Object> b() {
        return Collections.emptyMap();
    }

    public void a(Context context) {
        if (f == null) {
            f = new AdsSettingService();
        }
    }

    public void e(Context context) {
        a(context);
        f.initialize();
    }
}
