/*
 * Drives the height of MainActivity's inspiration layout from a ValueAnimator. On each frame the
 * animated value, which must be an Integer, becomes the layout height, and the params are set
 * again so the view is laid out anew.
 */
package app.texttoimage.ui;

import android.animation.ValueAnimator;

import com.dralador.texttoimage.activities.MainActivity;

public final class HeightAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final MainActivity activity;

    public HeightAnimationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int height = (int) animation.getAnimatedValue();
        android.view.ViewGroup.LayoutParams params = activity.inspirationLayout.getLayoutParams();
        params.height = height;
        activity.inspirationLayout.setLayoutParams(params);
    }
}
