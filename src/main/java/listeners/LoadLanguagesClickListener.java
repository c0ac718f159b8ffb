/*
 * Loads the full locale list into the language screen on click. It rebuilds the activity's
 * locales, gives each of the two spinners its own adapter over that list, shows a confirmation
 * toast and saves the loadMoreLanguages flag as true.
 */
package listeners;

import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import app.credits.AppUtils;
import app.credits.LanguageSpinnerAdapter;

import com.dralador.basegpt.activities.LanguageActivity;
import com.dralador.texttoimage.R;

public final class LoadLanguagesClickListener implements View.OnClickListener {
    public final LanguageActivity activity;
    public final Spinner languageSpinner;
    public final Spinner translatorSpinner;

    public LoadLanguagesClickListener(LanguageActivity activity, Spinner languageSpinner, Spinner translatorSpinner) {
        this.activity = activity;
        this.languageSpinner = languageSpinner;
        this.translatorSpinner = translatorSpinner;
    }

    public final void onClick(View view) {
        this.activity.locales = this.activity.buildLocaleList();
        // Both adapters read the same list, so the two spinners offer identical choices.
        this.languageSpinner.setAdapter(new LanguageSpinnerAdapter(this.activity, this.activity.locales));
        this.translatorSpinner.setAdapter(new LanguageSpinnerAdapter(this.activity, this.activity.locales));
        Toast.makeText(this.activity, this.activity.getResources().getString(R.string.languages_loaded), Toast.LENGTH_SHORT).show();
        AppUtils.saveBoolean(this.activity, "loadMoreLanguages", true);
    }
}
