// Stand-in for the Mobile Ads SDK's client singletons (its flag reader).
package u4;

import client.FlagReader;

public final class r_2 {
    public static final r_2 d = new r_2();
    public final FlagReader c = new FlagReader();
}
