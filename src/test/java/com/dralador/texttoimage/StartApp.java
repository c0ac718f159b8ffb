/*
 * Walks the app screen by screen under Robolectric, with native graphics on a 360 × 740 dp screen.
 * It builds MainActivity, then repeatedly settles the main looper, saves a PNG of the window,
 * prints its visible text and follows whatever activity was started next. StandInServer runs for
 * the whole walk and is stopped in finally, even if a screen throws. The intro screen needs its
 * video ended and Start pressed before it moves on. The walk stops after six screens, or at the
 * first screen that starts no activity with an explicit component.
 */
package com.dralador.texttoimage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import com.dralador.texttoimage.activities.IntroActivity;
import com.dralador.texttoimage.activities.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs the app in its host with the stand-in server, from the launcher activity on, following each
 * activity that the app starts. Saves a picture of each screen under target/screens/ and prints its text.
 * Run it with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        StandInServer.start(0);
        try {
            Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // At most six screens, so activities that keep starting one another still let the walk
            // end.
            for (int screen = 1; screen <= 6; screen++) {
                if (activity instanceof IntroActivity) {
                    // The host plays no video: end it as the player would, which reveals the Start button.
                    VideoView video = activity.findViewById(R.id.videoView);
                    // The completion listener is called directly with a new MediaPlayer, since
                    // nothing else would end the video here.
                    shadowOf(video).getOnCompletionListener().onCompletion(new android.media.MediaPlayer());
                }
                settle();
                show(screen, activity);
                if (activity instanceof IntroActivity) {
                    activity.findViewById(R.id.btn_start).performClick();
                }
                // Only the next started activity is followed; any others queued by the same screen
                // are ignored.
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                // An implicit intent has no component and cannot be built as an activity here, so
                // the walk ends there.
                if (next == null || next.getComponent() == null) {
                    break;
                }
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                // The started intent is passed on so the new activity sees the same action and
                // extras.
                activity = Robolectric.buildActivity(type, next).setup().get();
            }
        } finally {
            StandInServer.stop();
        }
    }

    /** Lets the app's background work (server calls, image loads) finish and its results reach the screen. */
    static void settle() throws InterruptedException {
        // Thirty rounds of idling with 100 ms sleeps give background threads about three seconds
        // of real time, and each round runs what they have posted so far; the final idle runs
        // posts from the last sleep.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void show(int screen, Activity activity) throws Exception {
        String name = activity.getClass().getSimpleName();
        View root = activity.getWindow().getDecorView();
        File dir = new File("target/screens");
        dir.mkdirs();
        // Before layout the decor view has zero size and createBitmap would throw, so the picture
        // is skipped; the text is still printed.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // File names start with the screen number, as in 2-IntroActivity.png, so the pictures
            // sort in visiting order.
            try (FileOutputStream out = new FileOutputStream(new File(dir, screen + "-" + name + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        StringBuilder text = new StringBuilder();
        collect(root, text);
        System.out.println("== Screen " + screen + ": " + name + (activity.isFinishing() ? " (finished)" : ""));
        System.out.print(text);
    }

    private static void collect(View view, StringBuilder text) {
        // A hidden view hides its whole subtree, so nothing under it is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
