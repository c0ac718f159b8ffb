/*
 * Wraps one process-wide Android TextToSpeech engine. init creates the engine with an init
 * listener and a TtsProgressListener. The InitCallback classes here then call selectVoice and
 * speak, or loadVoices, once the engine reports ready. A voice matches a language when either its
 * locale's full tag or its bare language code equals the given string. The speech rate lives in
 * SharedPreferences, so speak reapplies it each time.
 */
package app.credits;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class TtsManager {
    public static TtsManager instance = null;
    /**
     * Rebuilt on every selectVoice call, so it holds the voices matching the last language given.
     */
    public static ArrayList<Voice> voices;
    public TextToSpeech tts;
    public int selectedIndex = -1;
    public String language = "";

    public static TtsManager getInstance() {
        if (instance == null) {
            instance = new TtsManager();
        }
        return instance;
    }

    public final void init(Context context, String language, InitCallback initCallback, ProgressCallback progressCallback) {
        // tts stays null until init runs. loadVoices, selectVoice and speak use it without a null
        // check, so init must come first.
        this.tts = new TextToSpeech(context, new TtsInitListener(this, language, initCallback));
        this.tts.setOnUtteranceProgressListener(new TtsProgressListener(progressCallback));
    }

    public final void loadVoices(Context context, String language, VoicesCallback voicesCallback) {
        Set<Voice> voices = this.tts.getVoices();
        if (voices == null) {
            voicesCallback.onVoicesLoaded(null);
            return;
        }
        ArrayList<Voice> matching = new ArrayList<>();
        for (Voice voice : voices) {
            // For example, "en-US" matches a voice tagged en-US through the full tag, while "en"
            // matches any English voice through getLanguage().
            if (voice.getLocale().toLanguageTag().equals(language)) {
                matching.add(voice);
            } else if (language.equals(voice.getLocale().getLanguage())) {
                matching.add(voice);
            }
        }
        voicesCallback.onVoicesLoaded(matching);
    }

    public final void setSpeechRate(Context context, float rate) {
        if (this.tts != null) {
            this.tts.setSpeechRate(rate);
        }
        // The rate is saved even when no engine exists yet, and speak reads it back before each
        // utterance.
        SharedPreferences.Editor edit = context.getSharedPreferences("speechRate", Context.MODE_PRIVATE).edit();
        edit.putFloat("speechRate", rate);
        edit.apply();
    }

    public final void selectVoice(Context context, String language) {
        Set<Voice> voices = this.tts.getVoices();
        if (voices == null) {
            return;
        }
        TtsManager.voices = new ArrayList<>();
        for (Voice voice : voices) {
            if (voice.getLocale().toLanguageTag().equals(language)) {
                TtsManager.voices.add(voice);
            } else if (language.equals(voice.getLocale().getLanguage())) {
                TtsManager.voices.add(voice);
            }
        }
        if (TtsManager.voices != null && TtsManager.voices.size() > 0) {
            Iterator<Voice> it = TtsManager.voices.iterator();
            String savedVoice = context.getSharedPreferences("selectedVoice", Context.MODE_PRIVATE).getString("selectedVoice", "0000");
            // The preferred voice is taken only when the user's saved voice is not in the list.
            boolean savedListed = TtsManager.voices.stream().anyMatch(v -> v.getName().equals(savedVoice));
            boolean voiceSet = false;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Voice voice = it.next();
                // Voices are checked in list order. The built-in preferred name wins only when the
                // saved name is missing from the list. When nothing was saved, the "0000" default
                // matches no voice, so the preferred voice or the last voice is used.
                if (voice.getName().equals("en-us-x-iol-local") && !savedListed) {
                    this.tts.setVoice(voice);
                    voiceSet = true;
                    break;
                }
                if (voice.getName().equals(savedVoice)) {
                    this.tts.setVoice(voice);
                    voiceSet = true;
                    break;
                }
            }
            // Falls back to the last matching voice.
            if (!voiceSet) {
                this.tts.setVoice(TtsManager.voices.get(TtsManager.voices.size() - 1));
            }
        }
    }

    public final void speak(Context context, String text) {
        Bundle bundle = new Bundle();
        // The progress listener receives the id "UniqueID" passed to speak, not this bundle entry.
        bundle.putString("utteranceId", "");
        this.tts.setSpeechRate(context.getSharedPreferences("speechRate", Context.MODE_PRIVATE).getFloat("speechRate", 1.0f));
        // QUEUE_FLUSH drops anything currently being spoken or queued before starting this text.
        this.tts.speak(text, TextToSpeech.QUEUE_FLUSH, bundle, "UniqueID");
    }

    public interface VoicesCallback {
        void onVoicesLoaded(ArrayList<Voice> voices);
    }

    public interface ProgressCallback {
    }

    public interface InitCallback {
        void onInit(boolean success);
    }
}
