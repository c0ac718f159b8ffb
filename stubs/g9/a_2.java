// Stand-in for Crashlytics' AnalyticsDeferredProxy (obfuscated g9.a_2; compile-level).
package g9;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public volatile j9.b_2 c;
    public final List<j9.a_2> d = new ArrayList<>();
}
