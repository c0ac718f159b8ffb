package app.credits;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dralador.basegpt.activities.ProActivity;
import com.dralador.basegpt.activities.ReadMoreActivity;

/**
 * Mode 1: the assistant's pro screen close button, which leaves through verifyPurchase. Mode 3:
 * either pro screen's "Read more", which opens ReadMoreActivity with fromPro. Other modes
 * (ShareActivity's cancel, mode 2): finish.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int mode;

    public ActivityClickListener(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        if (mode == 1) {
            ((ProActivity) activity).verifyPurchase(true);
        } else if (mode == 3) {
            activity.startActivity(new Intent(activity, ReadMoreActivity.class).putExtra("fromPro", true));
        } else {
            activity.finish();
        }
    }
}
