/*
 * Switches ProActivity from the plan list back to its top and bottom panels and plays
 * slide_to_right on the top panel. ShowPlansClickListener makes exactly the reverse visibility
 * changes.
 */
package app.texttoimage.ui;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.dralador.texttoimage.R;
import com.dralador.texttoimage.activities.ProActivity;

public final class HidePlansClickListener implements View.OnClickListener {
    public final ProActivity activity;

    public HidePlansClickListener(ProActivity proActivity) {
        this.activity = proActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.findViewById(R.id.lnrPlans).setVisibility(View.GONE);
        activity.findViewById(R.id.lnrBottom).setVisibility(View.VISIBLE);
        activity.findViewById(R.id.lnrTop).setVisibility(View.VISIBLE);
        activity.findViewById(R.id.lnrTop).startAnimation(AnimationUtils.loadAnimation(activity, R.anim.slide_to_right));
    }
}
