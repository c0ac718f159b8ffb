/*
 * Static helpers for SharedPreferences, device identity, image sharing and notifications. The save
 * and get helpers keep each value in a preferences file named after its key, under that same key.
 * So the value written by saveString(context, "imei1", v) is the one getDeviceId reads later, and
 * isProUser reads what saveBoolean(context, "is_pro", v) wrote. The sharing and notification
 * helpers catch every exception and only print it, so callers get no signal that they failed.
 */
package app.credits;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.dralador.basegpt.model.History;
import com.dralador.texttoimage.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AppUtils {
    /**
     * Stays false until true is stored under "is_pro". isPurchased and the credit checks both rely
     * on it.
     */
    public static boolean isProUser(Context context) {
        return context.getSharedPreferences("is_pro", Context.MODE_PRIVATE).getBoolean("is_pro", false);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        // apply() writes to disk asynchronously while updating the in-memory preferences at once,
        // so a read right after sees the new value.
        SharedPreferences.Editor edit = context.getSharedPreferences(key, Context.MODE_PRIVATE).edit();
        edit.putBoolean(key, value);
        edit.apply();
    }

    public static void saveInt(Context context, String key, int value) {
        SharedPreferences.Editor edit = context.getSharedPreferences(key, Context.MODE_PRIVATE).edit();
        edit.putInt(key, value);
        edit.apply();
    }

    public static void saveString(Context context, String key, String value) {
        SharedPreferences.Editor edit = context.getSharedPreferences(key, Context.MODE_PRIVATE).edit();
        edit.putString(key, value);
        edit.apply();
    }

    public static String getCountryCode(Context context) {
        try {
            // Prefers the SIM country. When that is empty it falls back to the first configured
            // locale on API 24 and up, or the older locale field below that. Any failure, such as
            // a missing telephony service, yields an empty string.
            String simCountryIso = ((TelephonyManager) context.getSystemService("phone")).getSimCountryIso();
            if (!TextUtils.isEmpty(simCountryIso)) {
                return simCountryIso;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return context.getResources().getConfiguration().getLocales().get(0).getCountry();
            }
            return context.getResources().getConfiguration().locale.getCountry();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getDeviceId(Context context) {
        try {
            // A cached id wins, which keeps the value stable across calls. A read error is
            // reported to Crashlytics and falls through to the lookup below.
            SharedPreferences sharedPreferences = context.getSharedPreferences("imei1", Context.MODE_PRIVATE);
            String string = sharedPreferences.getString("imei1", null);
            if (string != null) {
                return string;
            }
        } catch (Exception e) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
        }
        try {
            // The ANDROID_ID setting is cached under "imei1" on first success. If it is empty or
            // the lookup throws, a fixed constant is returned and nothing is cached, so the next
            // call tries again.
            String string2 = Settings.Secure.getString(context.getContentResolver(), "android_id");
            if (!TextUtils.isEmpty(string2)) {
                saveString(context, "imei1", string2);
                return string2;
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return "111111111111111";
    }

    public static List<History> getHistory(Context context) {
        ArrayList<History> history = new ArrayList<>();
        // With the empty-string default and the null check, nothing stored gives an empty list.
        // Malformed JSON is not caught here and surfaces as Gson's JsonSyntaxException.
        String json = context.getSharedPreferences("history", Context.MODE_PRIVATE).getString("history", "");
        History[] historyArr = new com.google.gson.Gson().fromJson(json, History[].class);
        if (historyArr != null) {
            history.addAll(Arrays.asList(historyArr));
        }
        return history;
    }

    public static int getVoiceIndex(Context context, int defValue) {
        return context.getSharedPreferences("voiceIndex", Context.MODE_PRIVATE).getInt("voiceIndex", defValue);
    }

    public static String getString(Context context, String key, String defValue) {
        return context.getSharedPreferences(key, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static boolean isPurchased(Context context) {
        // Pro status counts as purchased even when "is_purchased" was never set.
        if (isProUser(context)) {
            return true;
        }
        return context.getSharedPreferences("is_purchased", Context.MODE_PRIVATE).getBoolean("is_purchased", false);
    }

    public static void shareImage(Context context, Bitmap bitmap, String packageName) {
        try {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
            // The millisecond timestamp gives each share its own file name in the public Downloads
            // directory.
            String fileName = "image" + System.currentTimeMillis() + ".png";
            String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + fileName;
            File file = new File(path);
            try {
                FileOutputStream out = new FileOutputStream(file);
                // PNG output is lossless, so the quality argument has no effect on it.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                out.close();
            } catch (Exception e) {
                // No image file, nothing to share.
                e.printStackTrace();
                return;
            }
            Uri imageUri = Uri.parse("file://" + file.getPath());
            String header = context.getString(R.string.share_header);
            String lineSeparator = System.getProperty("line.separator");
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(Intent.EXTRA_STREAM, imageUri);
            // The text is two line separators followed by the share header string.
            intent.putExtra(Intent.EXTRA_TEXT, lineSeparator + lineSeparator + header);
            intent.setType("image/png");
            // Limits the share to the given package, so the chooser offers only that app's
            // targets.
            intent.setPackage(packageName);
            context.startActivity(Intent.createChooser(intent, "Share with"));
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public static void shareImageWithText(Context context, String text, Bitmap bitmap) {
        try {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
            String fileName = "image" + System.currentTimeMillis() + ".png";
            String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + fileName;
            File file = new File(path);
            try {
                FileOutputStream out = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                out.close();
            } catch (Exception e) {
                // No image file, nothing to share.
                e.printStackTrace();
                return;
            }
            Uri imageUri = Uri.parse("file://" + file.getPath());
            String header = context.getString(R.string.share_header);
            String lineSeparator = System.getProperty("line.separator");
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(Intent.EXTRA_STREAM, imageUri);
            // Unlike shareImage, no package is set, and the text extra is left out entirely when
            // text is null.
            if (text != null) {
                intent.putExtra(Intent.EXTRA_TEXT, text + lineSeparator + lineSeparator + header);
            }
            intent.setType("image/png");
            context.startActivity(Intent.createChooser(intent, "Share with"));
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public static void showNotification(Context context, String title, String body) {
        try {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            int sdk = Build.VERSION.SDK_INT;
            // Below API 24, importance stays 0. The channel is needed only from API 26 and is
            // created with the same id the builder uses. Creating it again with that id does not
            // add a second channel.
            int importance = 0;
            if (sdk >= Build.VERSION_CODES.N) {
                importance = NotificationManager.IMPORTANCE_HIGH;
            }
            if (sdk >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(new NotificationChannel("channel-01-03", "Channel Pro", importance));
            }
            Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher_round);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "channel-01-03");
            builder.setLargeIcon(largeIcon);
            builder.setAutoCancel(true);
            builder.setSmallIcon(R.mipmap.ic_launcher_round);
            builder.setContentTitle(title);
            builder.setContentText(body);
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            // The activity class is looked up by name from the package name, so a missing class
            // throws here and no notification is posted.
            Class<?> cls = Class.forName(context.getPackageName() + ".activities.MainActivity");
            stackBuilder.addNextIntent(new Intent(context, cls));
            builder.setContentIntent(stackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE));
            // Because the notification id is fixed, each call replaces the previous notification
            // instead of adding another.
            notificationManager.notify(145423, builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
