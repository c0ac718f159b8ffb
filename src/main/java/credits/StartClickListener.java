/*
 * Click listener that ends the intro: it stores true under introCompleted, starts the main screen
 * and finishes the intro, so Back does not return to it.
 */
package credits;

import android.content.Intent;
import android.view.View;

import com.dralador.texttoimage.activities.IntroActivity;
import com.dralador.texttoimage.activities.MainActivity;

import app.credits.AppUtils;

/**
 * The intro's Start button: the intro counts as done ("introCompleted") and MainActivity opens.
 */
public final class StartClickListener implements View.OnClickListener {
    public final IntroActivity activity;
    public final int mode;

    public StartClickListener(IntroActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.saveBoolean(activity, "introCompleted", true);
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
