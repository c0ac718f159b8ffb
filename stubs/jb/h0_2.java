// Compile-level stand-in for an FCM internal (SDK role only).
package jb;

import android.content.Intent;

public final class h0_2 {
    public static void b(Intent intent) {
    }
}
