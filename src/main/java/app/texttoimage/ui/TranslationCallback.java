/*
 * Receives the outcome of translating a prompt and always goes on to generate an image. On success
 * it uses the translated text, and on failure it uses the original prompt text, so generation is
 * never blocked by translation; the started event is ignored.
 */
package app.texttoimage.ui;

import app.credits.TranslateTask;

// --- Translation callback from promptSubmit ---

public final class TranslationCallback implements TranslateTask.Callback {
    public final gallery.ui.ImageGeneratorHelper listener;
    public final String text;

    public TranslationCallback(gallery.ui.ImageGeneratorHelper listener, String text) {
        this.listener = listener;
        this.text = text;
    }

    @Override
    public void onFailed() {
        listener.generateImage(text);
    }

    @Override
    public void onStarted() {}

    @Override
    public void onTranslated(String translated) {
        listener.generateImage(translated);
    }
}
