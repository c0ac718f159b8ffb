/*
 * Screen where the user picks a speech language and a translation language, each stored as a
 * language code when a spinner item is selected. onCreate builds the shared locales list, either
 * from the device's preferred locales plus English and locales for the user's country, or from a
 * fixed sorted list when that path is unavailable, turned off or fails. It then cuts the list to
 * one locale per language, feeds it to both spinners and restores earlier choices. Two switches
 * hold translation flags. When the screen is destroyed, the stored languages are sent to
 * FirestoreManager.
 */
package com.dralador.basegpt.activities;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.dralador.texttoimage.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.appcompat.app.AppCompatActivity;

import managers.AdsManager;

import app.credits.AppUtils;
import app.credits.FirestoreManager;
import app.credits.LanguageSpinnerAdapter;

import listeners.AutoTranslateListener;
import listeners.DistinctLanguagePredicate;
import listeners.LoadLanguagesClickListener;
import listeners.LocaleNameComparator;
import listeners.TranslateToEnglishListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.stream.Collectors;

public class LanguageActivity extends AppCompatActivity {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Backs both spinners, so a position from either spinner indexes this list.
     */
    public List<Locale> locales;
    /**
     * Must be assigned before buildLocaleList runs, since that method hides it.
     */
    public TextView loadMoreText;
    /**
     * True when opened with the fromSettings extra; it shows a banner and stops Continue from
     * moving on to login.
     */
    public boolean fromSettings = false;

    /**
     * Returns a fixed-size list from Arrays.asList, so callers can reorder it but cannot add to
     * it. The more-languages link is hidden because the full list is already shown.
     */
    public final List<Locale> buildLocaleList(){
        List<Locale> list = Arrays.asList(
                new Locale("en"),
                new Locale("es"),
                new Locale("hi"),
                new Locale("ar"),
                new Locale("bn"),
                new Locale("pt"),
                new Locale("ru"),
                new Locale("ja"),
                new Locale("pa"),
                new Locale("de"),
                new Locale("jv"),
                new Locale("ms"),
                new Locale("fr"),
                new Locale("it"),
                new Locale("ko"),
                new Locale("ta"),
                new Locale("te"),
                new Locale("tr"),
                new Locale("ur"),
                new Locale("vi"),
                new Locale("mr"),
                new Locale("nl"),
                new Locale("gu"),
                new Locale("ml"),
                new Locale("uk"),
                new Locale("el"),
                new Locale("th"),
                new Locale("pl"),
                new Locale("hu"),
                new Locale("kn"),
                new Locale("ne"),
                new Locale("ca"),
                new Locale("da"),
                new Locale("fi"),
                new Locale("no"),
                new Locale("sv"),
                new Locale("id"),
                new Locale("cs"),
                new Locale("ro"),
                new Locale("bg"),
                new Locale("sr"),
                new Locale("sk"),
                new Locale("sl"),
                new Locale("et"),
                new Locale("lv"),
                new Locale("lt"),
                new Locale("hr"),
                new Locale("eu"),
                new Locale("sw"),
                new Locale("hy"),
                new Locale("az"),
                new Locale("ka"),
                new Locale("af"),
                new Locale("sq"),
                new Locale("be"),
                new Locale("is"),
                new Locale("mk"),
                new Locale("mt"),
                new Locale("yi"),
                new Locale("he"));
        // Sorted in place with LocaleNameComparator; Arrays.asList allows this because sorting
        // only sets elements.
        Collections.sort(list, LocaleNameComparator.INSTANCE);

        loadMoreText.setVisibility(View.GONE);
        return list;
    }

    /**
     * Needs locales to be a growable list, such as the ArrayList made in onCreate. Adds at most
     * one available locale per language not already present. For example, the country code "ch"
     * matches locales like de_CH and fr_CH, but de_CH is skipped if a "de" locale is already in
     * the list.
     */
    public final void addLocalesForCountry(){
        String locale = AppUtils.getCountryCode(this);

        // A null country code adds nothing.
        if(locale != null){
            if(locale.equals("il")){
                // Added without a duplicate check, so "iw" joins the list even if another Hebrew
                // locale is present.
                locales.add(new Locale("iw", "IL"));
            }
            Locale[] loc = Locale.getAvailableLocales();
            for(Locale l : loc){
                // Matches on the lower-cased locale string containing an underscore followed by
                // the country code.
                if(l.toString().toLowerCase().contains("_"+locale.toLowerCase())){
                    boolean shouldAdd = true;
                    for(Locale l2:locales){
                        if(l2.getLanguage().equals(l.getLanguage())){
                            //already added
                            shouldAdd = false;
                            break;
                        }
                    }
                    if(shouldAdd){
                        locales.add(l);
                    }
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        fromSettings = getIntent().getBooleanExtra("fromSettings", false);
        if(fromSettings){
            AdsManager.getInstance().loadBanner(this, new AdListener());
        }
        Spinner spnLangSpeech = findViewById(R.id.spnLangSpeech);
        Spinner spnLangTranslate = findViewById(R.id.spnLangTranslate);
        loadMoreText = findViewById(R.id.loadMore);
        Switch switchAutoTranslate = findViewById(R.id.switchAutoTranslate);
        Switch switchTranslateToEnglish = findViewById(R.id.switchTranslateToEnglish);
        Button btnContinue = findViewById(R.id.btnContinue1);
        // The device locale list needs API 24 (N). The loadMoreLanguages preference forces the
        // full fixed list instead.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !getSharedPreferences("loadMoreLanguages", MODE_PRIVATE).getBoolean("loadMoreLanguages", false)){
            try {
                Configuration config = Resources.getSystem().getConfiguration();
                LocaleList localeList = config.getLocales();
                locales = new ArrayList<>();
                for (int a = 0; a < localeList.size(); a++) {
                    locales.add(localeList.get(a));
                }
                // English is always offered on this path, even if the device does not list it.
                locales.add(new Locale("en"));
                addLocalesForCountry();
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure while reading system locales falls back to the fixed list.
                locales = buildLocaleList();
            }
        } else {
            locales = buildLocaleList();
        }

        // keep a single locale per language
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The empty set, sized to the list, is shared with the predicate across the whole
                // stream.
                final Set<String> languagesWithoutCountry = new HashSet<>(locales.size());
                // On an older API the list keeps any duplicates. A failure here leaves the list
                // unchanged.
                locales = (List<Locale>) locales.stream()
                        .filter(new DistinctLanguagePredicate(languagesWithoutCountry))
                        .collect(Collectors.toList());
            }
        } catch (Exception e){
            e.printStackTrace();
        }

        LanguageSpinnerAdapter adapter = new LanguageSpinnerAdapter(this, locales);
        spnLangSpeech.setAdapter(adapter);

        spnLangSpeech.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores only the language code, dropping any country, so "pt_BR" is saved as
                // "pt".
                AppUtils.saveString(getApplicationContext(), "speechLang", locales.get(position).getLanguage());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        LanguageSpinnerAdapter adapterTrans = new LanguageSpinnerAdapter(this, locales);
        spnLangTranslate.setAdapter(adapterTrans);

        spnLangTranslate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                AppUtils.saveString(getApplicationContext(), "translateLang", locales.get(position).getLanguage());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Saved codes default to the device language. The loop selects every matching index in
        // turn, so the last match wins.
        String lastSpeechLanguage = Locale.getDefault().getLanguage();
        lastSpeechLanguage = getSharedPreferences("speechLang", MODE_PRIVATE).getString("speechLang", lastSpeechLanguage);
        String lastTranslateLanguage = Locale.getDefault().getLanguage();
        lastTranslateLanguage = getSharedPreferences("translateLang", MODE_PRIVATE).getString("translateLang", lastTranslateLanguage);
        for(int a=0; a<locales.size(); a++){
            if(lastSpeechLanguage.equals(locales.get(a).getLanguage())){
                spnLangSpeech.setSelection(a);
            }
            if(lastTranslateLanguage.equals(locales.get(a).getLanguage())){
                spnLangTranslate.setSelection(a);
            }
        }

        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes before starting login, so Back from login does not come back here.
                finish();
                if(!fromSettings) {
                    // fromIntro tells LoginActivity it was reached from this first-run flow.
                    Intent introIntent = new Intent(LanguageActivity.this, LoginActivity.class);
                    introIntent.putExtra("fromIntro", true);
                    startActivity(introIntent);
                }
            }
        });
        // Handler for the more-languages link, given both spinners.
        findViewById(R.id.loadMore).setOnClickListener(new LoadLanguagesClickListener(this, spnLangTranslate, spnLangSpeech));
        switchAutoTranslate.setChecked(getSharedPreferences("autoTranslate", MODE_PRIVATE).getBoolean("autoTranslate", false));
        switchAutoTranslate.setOnCheckedChangeListener(new AutoTranslateListener(this));
        // A Hebrew translation language, whether "iw" or "he", forces translateToEnglish to true
        // before the switch reads it. For example, a saved "he" stores true, so the switch starts
        // checked.
        boolean translateToEnglish = lastTranslateLanguage.contains("iw") || lastTranslateLanguage.contains("he");
        if(translateToEnglish){
            AppUtils.saveBoolean(this, "translateToEnglish", true);
        }
        switchTranslateToEnglish.setChecked(getSharedPreferences("translateToEnglish", MODE_PRIVATE).getBoolean("translateToEnglish", translateToEnglish));
        switchTranslateToEnglish.setOnCheckedChangeListener(new TranslateToEnglishListener(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Speech language defaults to "en" here, while onCreate falls back to the device language.
        // The two can differ when nothing is saved.
        String language = getSharedPreferences("speechLang", MODE_PRIVATE).getString("speechLang", "en");
        String translateLanguage = Locale.getDefault().getLanguage();
        translateLanguage = getSharedPreferences("translateLang", MODE_PRIVATE).getString("translateLang", translateLanguage);
        FirestoreManager.getInstance().updateLanguage(getApplicationContext(), language, translateLanguage);
        // Logs an event with no parameters.
        FirebaseAnalytics.getInstance(this).logEvent("update_language", null);
    }
}
