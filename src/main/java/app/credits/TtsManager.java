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

    public final void init(Context context, String str, InitCallback initCallback, ProgressCallback progressCallback) {
        this.tts = new TextToSpeech(context, new TtsInitListener(this, str, initCallback));
        this.tts.setOnUtteranceProgressListener(new TtsProgressListener(progressCallback));
    }

    public final void loadVoices(Context context, String str, VoicesCallback voicesCallback) {
        Set<Voice> voices = this.tts.getVoices();
        if (voices == null) {
            voicesCallback.onVoicesLoaded(null);
            return;
        }
        ArrayList arrayList = new ArrayList(voices);
        ArrayList<Voice> arrayList2 = new ArrayList<>();
        for (Object voice : arrayList) {
            if (((Voice) voice).getLocale().toLanguageTag().equals(str)) {
                arrayList2.add((Voice) voice);
            } else if (str.equals(((Voice) voice).getLocale().getLanguage())) {
                arrayList2.add((Voice) voice);
            }
        }
        voicesCallback.onVoicesLoaded(arrayList2);
    }

    public final void setSpeechRate(Context context, float f) {
        if (this.tts != null) {
            this.tts.setSpeechRate(f);
        }
        SharedPreferences.Editor edit = context.getSharedPreferences("speechRate", Context.MODE_PRIVATE).edit();
        edit.putFloat("speechRate", f);
        edit.apply();
    }

    public final void selectVoice(Context context, String str) {
        Set<Voice> voices = this.tts.getVoices();
        if (voices == null) {
            return;
        }
        ArrayList arrayList = new ArrayList(voices);
        TtsManager.voices = new ArrayList<>();
        for (Object voice : arrayList) {
            if (((Voice) voice).getLocale().toLanguageTag().equals(str)) {
                TtsManager.voices.add((Voice) voice);
            } else if (str.equals(((Voice) voice).getLocale().getLanguage())) {
                TtsManager.voices.add((Voice) voice);
            }
        }
        if (TtsManager.voices != null && TtsManager.voices.size() > 0) {
            Iterator<Voice> it = TtsManager.voices.iterator();
            String savedVoice = context.getSharedPreferences("selectedVoice", Context.MODE_PRIVATE).getString("selectedVoice", "0000");
            // The preferred voice is taken only when the user's saved voice is not in the list.
            boolean savedListed = TtsManager.voices.stream().anyMatch(v -> v.getName().equals(savedVoice));
            boolean z = false;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Voice voice2 = it.next();
                if (voice2.getName().equals("en-us-x-iol-local") && !savedListed) {
                    this.tts.setVoice(voice2);
                    z = true;
                    break;
                }
                if (voice2.getName().equals(savedVoice)) {
                    this.tts.setVoice(voice2);
                    z = true;
                    break;
                }
            }
            // Falls back to the last matching voice.
            if (!z) {
                this.tts.setVoice(TtsManager.voices.get(TtsManager.voices.size() - 1));
            }
        }
    }

    public final void speak(Context context, String str) {
        Bundle bundle = new Bundle();
        bundle.putString("utteranceId", "");
        this.tts.setSpeechRate(context.getSharedPreferences("speechRate", Context.MODE_PRIVATE).getFloat("speechRate", 1.0f));
        this.tts.speak(str, 0, bundle, "UniqueID");
    }

    public interface VoicesCallback {
        void onVoicesLoaded(ArrayList<Voice> voices);
    }

    public interface ProgressCallback {
    }

    public interface InitCallback {
        void onInit(boolean z);
    }
}
