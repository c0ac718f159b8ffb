// Stand-in for awesome-app-rating's RateDialogFragment: takes the show call and shows nothing.
package com.suddenh4x.ratingdialog.dialog;

import android.os.Bundle;
import android.util.Log;

public class RateDialogFragment {
    public static final Companion Companion = new Companion();
    public Bundle arguments;
    public boolean shown;

    public void setArguments(Bundle args) {
        this.arguments = args;
    }

    /**
     * Only flags and logs; the real DialogFragment shows the dialog.
     */
    public void show(androidx.fragment.app.FragmentManager manager, String tag) {
        shown = true;
        Log.i("awesome_app_rating", "Rating dialog requested (" + tag + "); the stand-in shows nothing.");
    }

    public static final class Companion {
    }
}
