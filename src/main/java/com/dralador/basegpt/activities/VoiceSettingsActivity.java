/*
 * Lets the user choose a text-to-speech voice, a speech rate and whether replies are read aloud
 * automatically. onCreate binds the views and reads the saved language, rate and auto-speech flag
 * from shared preferences, then calls loadVoices. loadVoices first checks that the Google speech
 * engine is the default; if it is not, a dialog can open the system TTS settings and sets
 * needsReload, so onResume reloads the voices when the user comes back. Otherwise it asks the
 * shared TtsManager to initialise for speechLang. The voices callback fills the voices list,
 * installs VoiceAdapter on the spinner, restores the saved index and wires selection to persist
 * the choice and apply it to the shared engine.
 */
package com.dralador.basegpt.activities;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dralador.texttoimage.R;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.credits.AppUtils;
import core.DialogCallback;
import app.credits.DialogManager;
import app.credits.NoOpTtsInitListener;
import app.credits.TranslateTask;
import app.credits.TtsManager;
import app.credits.VoicesLoadCallback;

import listeners.AutoSpeechListener;
import listeners.SeekBarListener;
import listeners.TranslateCallback;
import listeners.VoiceClickListener;

import ads.AdListener;
import ads.AdManager;
import ads.BannerAdListener;

import java.util.ArrayList;
import java.util.Locale;

public class VoiceSettingsActivity extends AppCompatActivity{

    public static final int DEFAULT_CODE = 0;

    /**
     * Replaced in onCreate by the value saved under "speechLang". The fallback there is the device
     * language code, for example "en".
     */
    public String speechLang = "en-US";

    public View adContainer;

    public View playerView;

    public TextView voiceNameText;

    public ImageView playImage;

    public SeekBar rateBar;

    public Spinner voiceSpinner;

    public TextView restoreDefaultText;

    public Switch autoSpeechSwitch;

    public ArrayList<Voice> voices = new ArrayList<>();

    public View playButton;

    /**
     * Set only when the user is sent to the TTS settings. onResume clears it and reloads once.
     */
    public boolean needsReload = false;

    /**
     * Filled with the localized sample string the first time voices load. The isEmpty check keeps
     * that text, or its translation, on later reloads.
     */
    public String sampleText = "";

    /**
     * Voices are requested only after the engine check passes. Otherwise the method returns after
     * showing the dialog, and the spinner keeps whatever adapter it had.
     */
    public final void loadVoices() {

        boolean hasTts = false;

        try {

            // The secure setting "tts_default_synth" holds the package name of the default engine.
            String engine = Settings.Secure.getString(getContentResolver(), "tts_default_synth");

            if(engine != null && engine.equals("com.google.android.tts")){

                hasTts = true;
            }
            else{

                // Fallback that asks a temporary engine for its default. The listener ignores
                // initialisation, and the engine is shut down right after the query.
                TextToSpeech tts = new TextToSpeech(this, NoOpTtsInitListener.INSTANCE);

                String defaultEngine = tts.getDefaultEngine();

                tts.shutdown();

                if(defaultEngine.equals("com.google.android.tts")){

                    hasTts = true;
                }
            }
        }
        catch (Exception e){

            // Any exception leaves hasTts false, so the user sees the no-engine dialog instead of
            // a crash.
            e.printStackTrace();

            FirebaseCrashlytics.getInstance().recordException(e);
        }

        if(!hasTts){

            DialogManager.getInstance().showMessage(this, getString(R.string.no_tts_engine), false, new DialogCallback() {

                @Override
                public void onPositive(){

                    // Set before launching settings, so returning to this screen triggers a fresh
                    // loadVoices from onResume.
                    needsReload = true;

                    try{

                        // The settings action is tried first. The explicit settings component is
                        // used only if that start throws, and a failure of both is only printed.
                        startActivity(new Intent().setAction("com.android.settings.TTS_SETTINGS")

                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                    catch (Exception e){

                        e.printStackTrace();

                        try{

                            startActivity(new Intent()

                                    .setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$TextToSpeechSettingsActivity"))

                                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        }
                        catch (Exception e1){

                            e1.printStackTrace();
                        }
                    }
                }

                @Override
                public void onNegative(){

                }
            });

            // Nothing else is loaded on this path. Voices appear only after the user returns from
            // settings through onResume.
            return;
        }

        TtsManager ttsManager = TtsManager.getInstance();

        String lang = speechLang;

        TtsManager.VoicesCallback voicesCallback = new TtsManager.VoicesCallback() {

            @Override
            public void onVoicesLoaded(ArrayList<Voice> loadedVoices){

                voices = loadedVoices;

                // A null or empty result shows the no-voice message and installs no adapter. The
                // selection listener below is still attached.
                if(voices != null && voices.size() > 0){

                    voiceSpinner.setAdapter(new VoiceAdapter());

                    // The saved index comes from AppUtils.getVoiceIndex, with the last valid index
                    // passed as the second argument.
                    voiceSpinner.setSelection(AppUtils.getVoiceIndex(getApplicationContext(), voices.size() - 1));

                    if(sampleText.isEmpty()){

                        sampleText = getString(R.string.sample_text_voice);

                        // Translation runs only when the code lacks "en". For example "de-DE" is
                        // translated, while "en-GB" keeps the English sample.
                        if(!speechLang.contains("en")){

                            TranslateTask task = new TranslateTask();

                            task.callback = new TranslateCallback(VoiceSettingsActivity.this);

                            // The arguments are the text, "auto" as the source and speechLang as
                            // the target. The result goes to TranslateCallback, which holds this
                            // activity.
                            task.execute(sampleText, "auto", speechLang);
                        }
                    }
                }
                else{

                    DialogManager.getInstance().showMessage(VoiceSettingsActivity.this, getString(R.string.no_voice_available), true, null);
                }

                voiceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        try {

                            if(voices.size() < position){

                                position = voices.size() - 1;
                            }

                            // The index is saved before touching the engine, so the choice
                            // persists even when no engine exists yet.
                            AppUtils.saveInt(VoiceSettingsActivity.this, "voiceIndex", position);

                            TtsManager manager = TtsManager.getInstance();

                            Voice voice = voices.get(position);

                            TextToSpeech tts = manager.tts;

                            // The shared engine may not be created yet. In that case only the
                            // saved index and name record the choice.
                            if(tts != null){

                                tts.setVoice(voice);
                            }

                            // The voice name is stored under "selectedVoice", the same key the
                            // restore-default handler overwrites.
                            AppUtils.saveString(VoiceSettingsActivity.this, "selectedVoice", voice.getName());

                            String player = voices.get(position).getName();

                            // The player panel is shown only once a voice has been selected.
                            findViewById(R.id.playerView).setVisibility(View.VISIBLE);

                            voiceNameText.setText(player);
                        }
                        catch (Exception e){

                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent){

                    }
                });
            }
        };

        // VoicesLoadCallback wraps voicesCallback together with the manager and language, so the
        // voices arrive through onVoicesLoaded above.
        ttsManager.init(this, lang, new VoicesLoadCallback(ttsManager, this, lang, voicesCallback), null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState){

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tts);

        // The spinner must be bound before loadVoices runs, because the voices callback sets its
        // adapter and selection.
        voiceSpinner = (Spinner) findViewById(R.id.spnVoices);

        restoreDefaultText = (TextView) findViewById(R.id.txtRestoreDefault);

        autoSpeechSwitch = (Switch) findViewById(R.id.switchAutoSpeech);

        adContainer = findViewById(R.id.ad_native_template);

        AdListener adListener = new AdListener() {

            @Override
            public void onAdFailed(){

                findViewById(R.id.ad_native_template).setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(){

                adContainer.setVisibility(View.VISIBLE);
            }
        };

        // Banner ads load only for users without a purchase. adListener shows the native ad
        // container on load and hides it on failure.
        if(!AppUtils.isPurchased(this)){

            AdManager.getInstance().loadBanner(this, (ViewGroup) findViewById(R.id.ad_view_container), new BannerAdListener(adListener));
        }

        speechLang = getSharedPreferences("speechLang", Context.MODE_PRIVATE).getString("speechLang", Locale.getDefault().getLanguage());

        loadVoices();

        playerView = findViewById(R.id.playerView);

        voiceNameText = (TextView) findViewById(R.id.txtVoiceName);

        playButton = findViewById(R.id.frmPlay);

        playImage = (ImageView) findViewById(R.id.imgPlay);

        playButton.setOnClickListener(new VoiceClickListener(this, 1));

        rateBar = (SeekBar) findViewById(R.id.sbSpeechRate);

        // Progress maps to rate times ten, so the range 0–30 covers rates 0.0–3.0 in steps of 0.1.
        rateBar.setMax(30);

        float rate = getSharedPreferences("speechRate", Context.MODE_PRIVATE).getFloat("speechRate", 1.0F);

        // The cast truncates, so a saved rate of 1.25 shows as progress 12.
        rateBar.setProgress((int) (rate * 10));

        rateBar.setOnSeekBarChangeListener(new SeekBarListener(this));

        restoreDefaultText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view){

                // Progress 10 corresponds to the default rate of 1.0.
                rateBar.setProgress(10);

                // The saved voice name is overwritten with "0000" before TtsManager picks a voice
                // for speechLang. After that, the engine's current voice is read back.
                AppUtils.saveString(VoiceSettingsActivity.this, "selectedVoice", "0000");

                TtsManager.getInstance().selectVoice(VoiceSettingsActivity.this, speechLang);

                TtsManager.getInstance().setSpeechRate(VoiceSettingsActivity.this, 1.0f);

                // When there is no engine, defaultVoice is null and the loop below leaves the
                // spinner unchanged.
                Voice defaultVoice = TtsManager.getInstance().tts != null ? TtsManager.getInstance().tts.getVoice() : null;

                // Moves the spinner to the voice whose name matches the engine's current voice, if
                // it has one. The first match wins, and the index is saved as well.
                for (int i = 0; i < voices.size(); i++){

                    if(defaultVoice != null && voices.get(i).getName().equals(defaultVoice.getName())){

                        voiceSpinner.setSelection(i);

                        AppUtils.saveInt(VoiceSettingsActivity.this, "voiceIndex", i);

                        break;
                    }
                }

                Toast.makeText(VoiceSettingsActivity.this, getString(R.string.default_restored), Toast.LENGTH_SHORT).show();
            }
        });

        // Auto read-aloud is on by default when nothing has been saved.
        boolean autoSpeech = getSharedPreferences("auto_read_aloud", Context.MODE_PRIVATE).getBoolean("auto_read_aloud", true);

        autoSpeechSwitch.setChecked(autoSpeech);

        autoSpeechSwitch.setOnCheckedChangeListener(new AutoSpeechListener(this));
    }

    /**
     * Reads the activity's voices field on every call, so it always reflects the latest loaded
     * list.
     */
    public final class VoiceAdapter extends BaseAdapter {

        public final LayoutInflater inflater = LayoutInflater.from(VoiceSettingsActivity.this);

        @Override
        public final int getCount(){

            return voices.size();
        }

        @Override
        public final Object getItem(int position){

            return voices.get(position);
        }

        @Override
        public final long getItemId(int position){

            // Every row reports id 0.
            return 0;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent){

            // A new row is inflated on each call without reusing convertView. BaseAdapter's
            // drop-down view goes through this same method.
            convertView = inflater.inflate(R.layout.spinner_item, null, false);

            TextView textView = (TextView) convertView.findViewById(R.id.title);

            // The size check leaves the title blank instead of throwing if the list has shrunk.
            if (voices.size() > position){

                textView.setText(voices.get(position).getName());
            }

            return convertView;
        }
    }

    @Override
    public final void onResume(){

        super.onResume();

        if (needsReload) {

            // The flag is cleared before reloading. It is set again only if the no-engine dialog
            // sends the user back to settings.
            needsReload = false;

            loadVoices();
        }
    }

}
