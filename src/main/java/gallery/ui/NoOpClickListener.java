/*
 * Click handler with no action, set to override an earlier handler.
 */
package gallery.ui;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // do nothing
    }
}
