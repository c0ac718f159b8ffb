/*
 * When the dialog it listens to is dismissed, this runs a rating-prompt check inline. It writes
 * the rating library's thresholds into the awesome_app_rate preferences and fills a DialogOptions
 * with texts, icon, threshold and listener. Unless a rating dialog is already showing, it then
 * counts one launch and shows a RateDialogFragment if the stored conditions hold. Each such
 * dismissal counts toward the launch thresholds, so the rating prompt is tied to dismissals of
 * that dialog rather than to app starts.
 */
package app.texttoimage.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.dralador.texttoimage.R;
import com.suddenh4x.ratingdialog.buttons.RatingListener;
import com.suddenh4x.ratingdialog.dialog.DialogOptions;
import com.suddenh4x.ratingdialog.dialog.RateDialogFragment;
import com.suddenh4x.ratingdialog.preferences.PreferenceUtil;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class RatingDismissListener implements DialogInterface.OnDismissListener {
    public final PreviewSheetViews holder;
    public final AppCompatActivity activity;

    public RatingDismissListener(PreviewSheetViews holder, AppCompatActivity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface d) {
        // Creates the shared DialogManager on demand; here it is only made to exist.
        if (app.credits.DialogManager.instance == null) app.credits.DialogManager.instance = new app.credits.DialogManager();
        app.credits.DialogManager.instance.getClass();
        RatingListener callback = new RatingListener();
        // The options object is filled field by field below and reaches the fragment only if the
        // conditions pass.
        DialogOptions dialog = new DialogOptions();
        Log.v("awesome_app_rating", "Set minimum launch times to 1.");
        AppCompatActivity host = activity;
        // Each threshold gets its own editor and apply on the awesome_app_rate file. The checks
        // below read minimum_launch_times, minimum_days and the two show-again keys by these same
        // names, with fallbacks of 5, 3, 5 and 14 when a key is absent.
        SharedPreferences prefs = host.getSharedPreferences("awesome_app_rate", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = prefs.edit();
        ed.putInt("minimum_launch_times", 1);
        ed.apply();
        Log.v("awesome_app_rating", "Set minimum days to 0.");
        prefs = host.getSharedPreferences("awesome_app_rate", Context.MODE_PRIVATE);
        ed = prefs.edit();
        ed.putInt("minimum_days", 0);
        ed.apply();
        Log.v("awesome_app_rating", "Set minimum launch times to show the dialog again to 3.");
        prefs = host.getSharedPreferences("awesome_app_rate", Context.MODE_PRIVATE);
        ed = prefs.edit();
        ed.putInt("minimum_launch_times_to_show_again", 3);
        ed.apply();
        Log.v("awesome_app_rating", "Set minimum days to show the dialog again to 1.");
        prefs = host.getSharedPreferences("awesome_app_rate", Context.MODE_PRIVATE);
        ed = prefs.edit();
        ed.putInt("minimum_days_to_show_again", 1);
        ed.apply();
        dialog.ratingThreshold = 4;
        Log.d("awesome_app_rating", "Set rating threshold to 4.");
        dialog.titleTextId = R.string.rate_us_title;
        dialog.storeRatingTitleTextId = R.string.rate_us_on_store_title;
        dialog.storeRatingMessageTextId = R.string.rate_us_on_store_message;
        dialog.confirmButton.textId = R.string.rate_us_button;
        dialog.feedbackTitleTextId = R.string.feedback_title;
        dialog.feedbackMessageRes = R.string.feedback_message;
        Object resources = ContextCompat.sLock;
        // The round launcher icon is resolved against the host activity and becomes the dialog
        // icon.
        Drawable icon = ContextCompat.getDrawable(host, R.mipmap.ic_launcher_round);
        dialog.iconDrawable = icon;
        Log.d("awesome_app_rating", "Use custom icon drawable.");
        dialog.listener = callback;
        // If a fragment with this tag is already attached, the whole check is skipped, including
        // the launch count.
        if (host.getSupportFragmentManager().findFragmentByTag("AwesomeAppRatingDialog") != null) {
            Log.i("awesome_app_rating", "Stop checking conditions, rating dialog is currently visible.");
        } else {
            Log.d("awesome_app_rating", "App launch will be counted: countAppLaunch is true.");
            // The launch counter rises by one on each dismissal that reaches here. If the stored
            // minimum is 1, the first such dismissal already meets the launch condition (0 becomes
            // 1, and 1 >= 1).
            int prev = PreferenceUtil.getLaunchTimes(host);
            prefs = PreferenceUtil.getPreferences(host);
            ed = prefs.edit();
            ed.putInt("launch_times", prev + 1);
            ed.apply();
            Log.v("awesome_app_rating", "Increased launch times by 1. It's now " + (prev + 1) + ".");
            Log.i("awesome_app_rating", "Checking conditions.");
            boolean agreed = PreferenceUtil.getPreferences(host).getBoolean("dialog_agreed", false);
            boolean doNotShow = PreferenceUtil.getPreferences(host).getBoolean("dialog_do_not_show_again", false);
            prefs = PreferenceUtil.getPreferences(host);
            long firstStart = prefs.getLong("timestamp", -1L);
            // The timestamp is stored only once. When it is missing (-1), it is set to now, so
            // elapsedDays is 0 on that first check.
            if (firstStart == -1L) {
                Log.d("awesome_app_rating", "First app start. Set initial remind timestamp.");
                firstStart = System.currentTimeMillis();
                prefs = PreferenceUtil.getPreferences(host);
                ed = prefs.edit();
                ed.putLong("timestamp", firstStart);
                ed.apply();
            }
            boolean showedLater = PreferenceUtil.getPreferences(host).getBoolean("dialog_show_later", false);
            long now = System.currentTimeMillis();
            Date start = new Date(firstStart);
            Date nowDate = new Date(now);
            // Whole days since the stored timestamp, truncated: 47 hours gives 1, and 23 hours
            // gives 0.
            long elapsedDays = TimeUnit.DAYS.convert(nowDate.getTime() - start.getTime(), TimeUnit.MILLISECONDS);
            Log.v("awesome_app_rating", "Is dialog agreed: " + agreed + ".");
            Log.v("awesome_app_rating", "Do not show again: " + doNotShow + ".");
            boolean shouldShow;
            // After show later has been clicked, the show-again thresholds replace the first-time
            // ones. elapsedDays comes from the same timestamp key in both branches, and an agreed
            // or do-not-show-again flag blocks the dialog either way.
            if (showedLater) {
                Log.d("awesome_app_rating", "Show later button has already been clicked.");
                Log.v("awesome_app_rating", "Days between later button click and now: " + elapsedDays + ".");
                Log.d("awesome_app_rating", "No custom condition to show again was set.");
                shouldShow = !agreed && !doNotShow && elapsedDays >= PreferenceUtil.getPreferences(host).getInt("minimum_days_to_show_again", 14) && PreferenceUtil.getLaunchTimes(host) >= PreferenceUtil.getPreferences(host).getInt("minimum_launch_times_to_show_again", 5);
            } else {
                Log.d("awesome_app_rating", "No custom condition was set.");
                Log.v("awesome_app_rating", "Days between first app start and now: " + elapsedDays + ".");
                Log.d("awesome_app_rating", "Show later button hasn't been clicked until now.");
                // With minimum_days 0 and minimum_launch_times 1 stored, the first counted
                // dismissal passes (0 >= 0 and 1 >= 1) unless agreed or doNotShow is set.
                shouldShow = !agreed && !doNotShow && elapsedDays >= PreferenceUtil.getPreferences(host).getInt("minimum_days", 3) && PreferenceUtil.getLaunchTimes(host) >= PreferenceUtil.getPreferences(host).getInt("minimum_launch_times", 5);
            }
            if (shouldShow) {
                Log.i("awesome_app_rating", "Show rating dialog now: Conditions met.");
                Log.d("awesome_app_rating", "In-app review from Google hasn't been activated. Showing library dialog now.");
                RateDialogFragment.Companion factory = RateDialogFragment.Companion;
                RateDialogFragment libDialog = new RateDialogFragment();
                Bundle args = new Bundle();
                // The options travel as a Serializable argument, so DialogOptions must stay
                // Serializable.
                args.putSerializable("DialogOptions", dialog);
                libDialog.setArguments(args);
                // This tag must match the findFragmentByTag check above, or duplicate dialogs can stack.
                libDialog.show(host.getSupportFragmentManager(), "AwesomeAppRatingDialog");
            } else {
                Log.i("awesome_app_rating", "Don't show rating dialog: Conditions not met.");
            }
        }
    }
}
