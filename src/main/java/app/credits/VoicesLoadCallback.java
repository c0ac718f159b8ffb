/*
 * Defers loadVoices until the engine reports ready, passing on the context, language and callback
 * stored at construction.
 */
package app.credits;

import android.content.Context;

public final class VoicesLoadCallback implements TtsManager.InitCallback {
    public final Context context;
    public final String language;
    public final TtsManager.VoicesCallback voicesCallback;
    public final TtsManager ttsManager;

    public VoicesLoadCallback(TtsManager ttsManager, Context context, String language, TtsManager.VoicesCallback voicesCallback) {
        this.ttsManager = ttsManager;
        this.context = context;
        this.language = language;
        this.voicesCallback = voicesCallback;
    }

    @Override
    public final void onInit(boolean success) {
        // Runs whatever success is. If the engine then has no voice set, loadVoices hands the
        // callback null.
        this.ttsManager.loadVoices(this.context, this.language, this.voicesCallback);
    }
}
