/*
 * Routes a click to one of three actions chosen by the action code given at construction. The held
 * activity must be the concrete type that its branch casts to, or the click throws
 * ClassCastException.
 */
package app.texttoimage.ui;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dralador.texttoimage.activities.FaceSwipeActivity;
import com.dralador.texttoimage.activities.MainActivity;
import com.dralador.texttoimage.activities.ProActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class ActivityActionClickListener implements View.OnClickListener {
    public final int action;
    public final AppCompatActivity activity;

    public ActivityActionClickListener(AppCompatActivity baseActivity, int action) {
        this.action = action;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        // Code 0 opens MainActivity from FaceSwipeActivity and passes its imageUri as the
        // "imageUri" extra. Code 1 hides MainActivity's bottom sheet. Every other code, such as 2
        // or -1, finishes ProActivity.
        switch (action) {
            case 0:
                FaceSwipeActivity faceSwipeActivity = (FaceSwipeActivity) activity;
                Intent intent = new Intent(faceSwipeActivity, MainActivity.class);
                intent.putExtra("imageUri", faceSwipeActivity.imageUri);
                faceSwipeActivity.startActivity(intent);
                return;
            case 1:
                ((MainActivity) activity).bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                return;
            default:
                ProActivity proActivity = (ProActivity) activity;
                proActivity.finish();
                return;
        }
    }
}
