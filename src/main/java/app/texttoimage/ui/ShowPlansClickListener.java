/*
 * Switches ProActivity from its top and bottom panels to the plan list and plays slide_from_left
 * on the list. HidePlansClickListener undoes exactly these visibility changes.
 */
package app.texttoimage.ui;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.dralador.texttoimage.R;
import com.dralador.texttoimage.activities.ProActivity;

public final class ShowPlansClickListener implements View.OnClickListener {
    public final ProActivity activity;

    public ShowPlansClickListener(ProActivity proActivity) {
        this.activity = proActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.findViewById(R.id.lnrBottom).setVisibility(View.GONE);
        activity.findViewById(R.id.lnrTop).setVisibility(View.GONE);
        activity.findViewById(R.id.lnrPlans).setVisibility(View.VISIBLE);
        // The animation starts after the list is made visible, so it plays on a view that is
        // already shown.
        activity.findViewById(R.id.lnrPlans).startAnimation(AnimationUtils.loadAnimation(activity, R.anim.slide_from_left));
    }
}
