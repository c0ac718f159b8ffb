package app.credits;

import android.content.Context;

import java.util.Objects;

public final class VoiceInitCallback implements TtsManager.InitCallback {
    public final Context context;
    public final String text;
    public final TtsManager.ProgressCallback progressCallback;
    public final TtsManager ttsManager;
    public final String language;

    public VoiceInitCallback(TtsManager ttsManager, String str, Context context, String str2, TtsManager.ProgressCallback progressCallback) {
        this.ttsManager = ttsManager;
        this.language = str;
        this.context = context;
        this.text = str2;
        this.progressCallback = progressCallback;
    }

    @Override
    public final void onInit(boolean z) {
        String str = this.language;
        String str2 = this.text;
        if (z) {
            ttsManager.language = str;
            ttsManager.selectVoice(context, str);
            ttsManager.speak(context, str2);
        } else {
            Objects.requireNonNull(progressCallback);
        }
    }
}
