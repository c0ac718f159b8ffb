package listeners;

import com.dralador.basegpt.activities.VoiceSettingsActivity;

import app.credits.TranslateTask;

/**
 * Voice settings: the sample text translated into the speech language replaces the English one;
 * on failure the English text stays.
 */
public final class TranslateCallback implements TranslateTask.Callback {
    public final VoiceSettingsActivity activity;

    public TranslateCallback(VoiceSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStarted() {
    }

    @Override
    public final void onTranslated(String text) {
        if (text != null && !text.isEmpty()) {
            activity.sampleText = text;
        }
    }

    @Override
    public final void onFailed() {
    }
}
