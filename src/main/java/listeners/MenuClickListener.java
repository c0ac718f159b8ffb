/*
 * Handles clicks on four screens by an integer action code. Code 0 picks the yearly plan on the
 * basegpt pro screen, code 1 closes the read-more video and page, and code 2 expands the main
 * screen's bottom sheet. Any other code picks the three-month plan on the text-to-image pro
 * screen. The target must be the activity type its code expects, or the cast fails on click.
 */
package listeners;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dralador.basegpt.activities.ProActivity;
import com.dralador.basegpt.activities.ReadMoreActivity;
import com.dralador.texttoimage.activities.MainActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class MenuClickListener implements View.OnClickListener {
    public final int action;
    public final AppCompatActivity target;

    public MenuClickListener(AppCompatActivity target, int action) {
        this.action = action;
        this.target = target;
    }

    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ProActivity proActivity = (ProActivity) this.target;
                proActivity.selectYearly();
                proActivity.updateButtonForPlan("Yearly");
                return;
            case 1:
                ReadMoreActivity readMoreActivity = (ReadMoreActivity) this.target;
                // Hides the player and stops playback, then closes the page.
                readMoreActivity.frmVideo.setVisibility(View.GONE);
                readMoreActivity.videoView.stopPlayback();
                readMoreActivity.finish();
                return;
            case 2:
                ((MainActivity) this.target).bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                return;
            default:
                com.dralador.texttoimage.activities.ProActivity imageProActivity = (com.dralador.texttoimage.activities.ProActivity) this.target;
                // Any code other than 0, 1 or 2, including a negative one, lands in this branch.
                imageProActivity.selectThreeMonths();
                imageProActivity.updatePlanButton("3 Months");
        }
    }
}
