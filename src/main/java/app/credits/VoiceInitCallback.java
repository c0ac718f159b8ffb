/*
 * Speaks a stored text once the engine reports ready. On success it records the language on the
 * manager, picks a voice for it and speaks. On failure it only checks that a progress callback was
 * given.
 */
package app.credits;

import android.content.Context;

import java.util.Objects;

public final class VoiceInitCallback implements TtsManager.InitCallback {
    public final Context context;
    public final String text;
    public final TtsManager.ProgressCallback progressCallback;
    public final TtsManager ttsManager;
    public final String language;

    public VoiceInitCallback(TtsManager ttsManager, String language, Context context, String text, TtsManager.ProgressCallback progressCallback) {
        this.ttsManager = ttsManager;
        this.language = language;
        this.context = context;
        this.text = text;
        this.progressCallback = progressCallback;
    }

    @Override
    public final void onInit(boolean success) {
        if (success) {
            ttsManager.language = language;
            ttsManager.selectVoice(context, language);
            ttsManager.speak(context, text);
        } else {
            // A null progressCallback throws NullPointerException here. Nothing is spoken either
            // way.
            Objects.requireNonNull(progressCallback);
        }
    }
}
