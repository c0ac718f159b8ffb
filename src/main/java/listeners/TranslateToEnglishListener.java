/*
 * Persists the translate-to-English switch: each change of the bound compound button is saved
 * through AppUtils under the translateToEnglish key, and nothing else happens.
 */
package listeners;

import android.widget.CompoundButton;

import app.credits.AppUtils;

import com.dralador.basegpt.activities.LanguageActivity;

public final class TranslateToEnglishListener implements CompoundButton.OnCheckedChangeListener {
   public final LanguageActivity activity;

   public TranslateToEnglishListener(LanguageActivity activity) {
      this.activity = activity;
   }

   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      AppUtils.saveBoolean(this.activity, "translateToEnglish", isChecked);
   }
}
