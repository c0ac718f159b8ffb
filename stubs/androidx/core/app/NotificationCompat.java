// Stand-in for AndroidX NotificationCompat: its Builder hands on to android.app.Notification.Builder.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

/**
 * Builds through the framework builder's channel constructor on every API level and skips a zero
 * small icon, while the library's builder also works below API 26.
 */
public class NotificationCompat {
    public static class Builder {
        public final Notification mNotification = new Notification();
        public PendingIntent mContentIntent;
        private final Context context;
        private final String channelId;
        private Bitmap largeIcon;
        private boolean autoCancel;
        private CharSequence title, text;

        public Builder(Context context, String channelId) { this.context = context; this.channelId = channelId; }

        public Builder setLargeIcon(Bitmap icon) { largeIcon = icon; return this; }

        public Builder setAutoCancel(boolean value) { autoCancel = value; return this; }

        public Builder setSmallIcon(int icon) { mNotification.icon = icon; return this; }

        public Builder setContentTitle(CharSequence value) { title = value; return this; }

        public Builder setContentText(CharSequence value) { text = value; return this; }

        public Builder setContentIntent(PendingIntent intent) { mContentIntent = intent; return this; }

        public Notification build() {
            Notification.Builder b = new Notification.Builder(context, channelId).setLargeIcon(largeIcon)
                    .setAutoCancel(autoCancel).setContentTitle(title).setContentText(text).setContentIntent(mContentIntent);
            if (mNotification.icon != 0) b.setSmallIcon(mNotification.icon);
            return b.build();
        }
    }
}
