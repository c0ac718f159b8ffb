/*
 * Handles two clicks by an integer action code. Code 0 plays a fixed intro video URL on the
 * read-more screen. Any other code picks the monthly plan on the text-to-image pro screen and
 * relabels its button. The target must be the activity type its code expects.
 */
package listeners;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dralador.basegpt.activities.ReadMoreActivity;
import com.dralador.texttoimage.activities.ProActivity;

public final class VideoClickListener implements View.OnClickListener {
    public final int action;
    public final AppCompatActivity target;

    public VideoClickListener(AppCompatActivity target, int action) {
        this.action = action;
        this.target = target;
    }

    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ReadMoreActivity readMoreActivity = (ReadMoreActivity) this.target;
                readMoreActivity.playVideo("https://media.example/video/intro-two/1080p/mp4/file.mp4");
                return;
            default:
                ProActivity proActivity = (ProActivity) this.target;
                proActivity.selectMonthly();
                proActivity.updatePlanButton("Monthly");
        }
    }
}
