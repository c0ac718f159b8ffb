// Stand-in for AndroidX NotificationCompat.Builder (obfuscated a0.q_2): hands on to android.app.Notification.Builder.
package a0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

public class q_2 {
    public final Notification s = new Notification();
    public PendingIntent g;
    private final Context context;
    private final String channelId;
    private Bitmap largeIcon;
    private boolean autoCancel;
    private CharSequence title, text;

    public q_2(Context context, String channelId) { this.context = context; this.channelId = channelId; }

    /** setLargeIcon. */
    public q_2 f(Bitmap icon) { largeIcon = icon; return this; }

    /** setAutoCancel. */
    public q_2 c(boolean value) { autoCancel = value; return this; }

    /** setContentTitle. */
    public q_2 e(CharSequence value) { title = value; return this; }

    /** setContentText. */
    public q_2 d(CharSequence value) { text = value; return this; }

    /** build. */
    public Notification a() {
        Notification.Builder b = new Notification.Builder(context, channelId).setLargeIcon(largeIcon)
                .setAutoCancel(autoCancel).setContentTitle(title).setContentText(text).setContentIntent(g);
        if (s.icon != 0) b.setSmallIcon(s.icon);
        return b.build();
    }
}
