/*
 * Handles three kinds of click by an integer action code. Code 0 closes the share screen, and any
 * code other than 0 or 1 picks the three-month plan on the text-to-image pro screen. Code 1 is a
 * play/stop toggle on the voice settings screen. If the shared TtsManager engine is speaking, the
 * click stops it and shows the play icon. Otherwise it speaks the sample text in the screen's
 * language, reusing the engine when it matches or else initializing it with a VoiceInitCallback.
 * Failures while starting speech are printed and sent to Crashlytics.
 */
package listeners;

import android.app.Activity;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.view.View;

import app.credits.TtsManager;
import app.credits.VoiceInitCallback;

import com.dralador.basegpt.activities.ShareActivity;
import com.dralador.basegpt.activities.VoiceSettingsActivity;
import com.dralador.texttoimage.R;
import com.dralador.texttoimage.activities.ProActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.Objects;

public final class VoiceClickListener implements View.OnClickListener {
    public final int action;
    public final Activity activity;

    public final void onClick(View view) {
        TtsManager manager;
        String language;
        SpeechCallback callback;
        switch (this.action) {
            case 0:
                Activity shareActivity = (ShareActivity) this.activity;
                shareActivity.finish();
                return;
            case 1:
                VoiceSettingsActivity settingsActivity = (VoiceSettingsActivity) this.activity;
                Objects.requireNonNull(settingsActivity);
                TextToSpeech tts = TtsManager.getInstance().tts;
                boolean speaking;
                // A missing engine counts as not speaking, so the click goes on to start speech.
                if (tts != null) {
                    speaking = tts.isSpeaking();
                } else {
                    speaking = false;
                }

                if (speaking) {
                    tts = TtsManager.getInstance().tts;
                    if (tts != null) {
                        tts.stop();
                    }

                    settingsActivity.playImage.setImageResource(R.drawable.ic_baseline_play_arrow_24);
                    return;
                }

                manager = TtsManager.getInstance();
                language = settingsActivity.speechLang;
                String sampleText = settingsActivity.sampleText;
                callback = new SpeechCallback(settingsActivity);
                Objects.requireNonNull(manager);

                try {
                    // Reuses the ready engine when it is set up for the same language.
                    if (manager.tts != null && manager.selectedIndex == 0 && manager.language.equals(language)) {
                        if (manager.tts.isSpeaking()) {
                            manager.tts.stop();
                        }

                        ArrayList<Voice> voices = TtsManager.voices;
                        // Voices are selected for the language only while the shared static list
                        // is still null or empty.
                        if (voices == null || voices.size() == 0) {
                            manager.selectVoice(settingsActivity, language);
                        }

                        manager.speak(settingsActivity, sampleText);
                        return;
                    }

                    // Reuse also needs selectedIndex to be 0, so a ready engine in the same
                    // language with another selected index is initialized again here, with the
                    // language, sample text and callback handed to the init callback.
                    manager.init(settingsActivity, language, new VoiceInitCallback(manager, language, settingsActivity, sampleText, callback), callback);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    // The exception is reported and then swallowed, so this branch never throws
                    // out of the click handler.
                    FirebaseCrashlytics.getInstance().recordException(e);
                    return;
                }
            default:
                ProActivity proActivity = (ProActivity) this.activity;
                proActivity.selectThreeMonths();
                proActivity.updatePlanButton("3 Months");
        }
    }

    public VoiceClickListener(Activity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
