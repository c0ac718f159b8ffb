/*
 * Handles a read-more button in one of two modes fixed at construction. When finishOnClick is true
 * the click closes the read-more screen; otherwise it opens the basegpt pro screen on top of it.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.dralador.basegpt.activities.ProActivity;
import com.dralador.basegpt.activities.ReadMoreActivity;

import java.util.Objects;

public final class ReadMoreButtonListener implements View.OnClickListener {
    public final ReadMoreActivity activity;
    public final boolean finishOnClick;

    public ReadMoreButtonListener(ReadMoreActivity activity, boolean finishOnClick) {
        this.activity = activity;
        this.finishOnClick = finishOnClick;
    }

    public final void onClick(View view) {
        Objects.requireNonNull(activity);
        if (finishOnClick) {
            activity.finish();
        } else {
            activity.startActivity(new Intent(activity, ProActivity.class));
        }
    }
}
