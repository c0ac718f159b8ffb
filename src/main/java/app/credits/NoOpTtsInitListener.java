/*
 * Text-to-speech init listener that does nothing; INSTANCE is a shared, stateless instance, so
 * callers need not create their own.
 */
package app.credits;

import android.speech.tts.TextToSpeech;

public final class NoOpTtsInitListener implements TextToSpeech.OnInitListener {

    public static final app.credits.NoOpTtsInitListener INSTANCE =
            new app.credits.NoOpTtsInitListener();

    /**
     * Success and error statuses are both ignored.
     */
    @Override
    public final void onInit(int status) {

    }
}
