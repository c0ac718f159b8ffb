/*
 * Handles two unrelated taps, chosen by mode. Mode 5 animates MainActivity's inspiration panel
 * shut or open, and any other mode marks the yearly plan in ProActivity. Between a close and the
 * next open, the panel's full height is remembered in its view tag.
 */
package app.credits;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.dralador.texttoimage.activities.MainActivity;
import com.dralador.texttoimage.activities.ProActivity;

import app.texttoimage.ui.HeightAnimationListener;

/**
 * Mode 5: MainActivity's inspiration toggle opens or closes the inspiration panel with a height
 * animation. Mode 6: ProActivity's yearly radio selects the yearly plan.
 */
public final class ModeClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int mode;

    public ModeClickListener(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        if (mode == 5) {
            final MainActivity main = (MainActivity) activity;
            final LinearLayout panel = main.inspirationLayout;
            final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) panel.getLayoutParams();
            final boolean open = panel.getVisibility() == View.VISIBLE;
            // Closing measures the current height, while opening reads the height stored by the
            // last close, or 0 if none was stored, in which case the animation runs from 0 to 0.
            // For a 400 px panel, closing stores 400 and animates from 400 to 0; reopening then
            // animates from 0 to 400.
            int full = open ? panel.getHeight() : (panel.getTag() instanceof Integer ? (Integer) panel.getTag() : 0);
            if (open) {
                panel.setTag(full);
            }
            // Weight 0 lets the explicit height, rather than the leftover space, size the panel
            // while it animates.
            params.weight = 0;
            params.height = open ? full : 0;
            // The panel must be visible from the start so that an opening animation can be seen.
            panel.setVisibility(View.VISIBLE);
            ValueAnimator animator = open ? ValueAnimator.ofInt(full, 0) : ValueAnimator.ofInt(0, full);
            animator.setDuration(300);
            animator.addUpdateListener(new HeightAnimationListener(main));
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (open) {
                        panel.setVisibility(View.GONE);
                    } else {
                        // Back to filling the free space, as laid out.
                        params.weight = 1;
                        params.height = 0;
                        panel.setLayoutParams(params);
                    }
                }
            });
            main.inspirationToggle.setRotation(open ? 0 : 90);
            animator.start();
            return;
        }
        // Any mode other than 5 lands here, so the activity must then be a ProActivity.
        ProActivity proActivity = (ProActivity) activity;
        proActivity.selectYearly();
        proActivity.updatePlanButton("Yearly");
    }
}
