// Stand-in for awesome-app-rating's RateDialogFragment: takes the show call and shows nothing.
package nc;

import android.os.Bundle;
import android.util.Log;

public class RatingDialogFragment {
    public static final Companion Companion = new Companion();
    public Bundle arguments;
    public boolean shown;

    public void putArguments(Bundle args) {
        this.arguments = args;
    }

    public void showDialog(androidx.fragment.app.w_2 manager, String tag) {
        shown = true;
        Log.i("awesome_app_rating", "Rating dialog requested (" + tag + "); the stand-in shows nothing.");
    }

    public static final class Companion {
    }
}
