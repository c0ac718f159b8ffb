/*
 * On a tap, two calls run in order on ProActivity: the monthly plan is selected, then the plan
 * button is updated with the label "Monthly".
 */
package app.credits;

import android.view.View;

import com.dralador.texttoimage.activities.ProActivity;

/**
 * ProActivity's monthly card: selects the monthly plan.
 */
public final class MonthlyClickListener implements View.OnClickListener {
    public final ProActivity activity;
    public final int mode;

    public MonthlyClickListener(ProActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        activity.selectMonthly();
        activity.updatePlanButton("Monthly");
    }
}
