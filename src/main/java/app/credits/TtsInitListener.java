/*
 * Finishes text-to-speech setup when the engine reports its init status: it records the status on
 * the manager, applies the requested language at normal rate and pitch when that language is
 * available, and tells the callback whether setup succeeded.
 */
package app.credits;

import android.speech.tts.TextToSpeech;

import java.util.Locale;
import java.util.Objects;

public final class TtsInitListener implements TextToSpeech.OnInitListener {

    public final TtsManager tts;

    public final String language;

    public final TtsManager.InitCallback callback;

    public TtsInitListener(TtsManager tts, String language, TtsManager.InitCallback callback) {
        this.tts = tts;
        this.language = language;
        this.callback = callback;
    }

    @Override
    public final void onInit(int status) {
        Objects.requireNonNull(tts);
        try {
            tts.selectedIndex = status;
            // Status 0 is TextToSpeech.SUCCESS and availability 0 is LANG_AVAILABLE, so only that
            // exact result succeeds; country-level matches, 1 or 2, report false.
            if (status == 0) {
                Locale locale = new Locale(language);
                if (tts.tts.isLanguageAvailable(locale) == 0) {
                    tts.tts.setLanguage(locale);
                    tts.tts.setSpeechRate(1.0F);
                    tts.tts.setPitch(1.0F);
                    callback.onInit(true);
                } else {
                    callback.onInit(false);
                }
            } else {
                callback.onInit(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
