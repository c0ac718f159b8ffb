/*
 * Click listener holding the activity it starts from; each click launches ProActivity on top of
 * that activity, which is not finished and stays in the back stack.
 */
package credits;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dralador.texttoimage.activities.ProActivity;

/**
 * Get Pro on the result sheet: opens ProActivity.
 */
public final class ActivityActionListener implements View.OnClickListener {
    public final Activity activity;
    public final int mode;

    public ActivityActionListener(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, ProActivity.class));
    }
}
