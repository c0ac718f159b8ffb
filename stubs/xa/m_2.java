// Compile-level stand-in for an In-App Messaging internal (SDK role only).
package xa;

import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

public final class m_2 {
    public static ThreadPoolExecutor f;
    public Map a;

    public static final class a_2 {
    }
}
