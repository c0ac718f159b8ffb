/*
 * Bottom-sheet callback that reapplies MainActivity's selected style on every state change and
 * ignores layout events.
 */
package app.texttoimage.ui;

import android.view.View;

import com.dralador.texttoimage.activities.MainActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final MainActivity activity;

    public SheetStateCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLayout(View bottomSheet) {}

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        // selectedStyle is null when no style has been chosen, and it is passed on as it is.
        activity.applySelectedStyle(activity.holder.selectedStyle);
    }
}
