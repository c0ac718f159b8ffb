/*
 * Tests, under Robolectric, for the voice settings, language, login and microphone permission
 * screens, using the shared AppTest helpers. Text-to-speech is driven through ShadowTextToSpeech.
 * engine() names the default engine and registers voices before launch, and engineReady() then
 * answers the newest TextToSpeech's init listener, which the tests repeat whenever the app needs a
 * ready engine again. Stored settings are checked with pref(), and StandInServer's request log
 * shows whether a translation was requested. Each test starts with the TTS and sign-in singletons
 * cleared, no signin.account property and an empty request log.
 */
package com.dralador.texttoimage;

import android.Manifest;
import android.app.*;
import android.content.*;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.speech.tts.*;
import android.view.View;
import android.widget.*;

import com.dralador.basegpt.activities.*;
import com.dralador.texttoimage.activities.MainActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.JsonObject;

import org.junit.*;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.util.*;

import app.credits.*;
import auth.SignInManager;
import server.StandInServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class VoiceLanguageLoginTest extends AppTest {

    @Before
    public void fresh() {
        // Static state survives between tests, so the TTS manager, its cached voice list, the
        // sign-in manager and the logged requests are reset for each test to build anew.
        TtsManager.instance = null;
        TtsManager.voices = null;
        SignInManager.instance = null;
        System.clearProperty("signin.account");
        StandInServer.requests.clear();
    }

    @After
    public void signOut() { System.clearProperty("signin.account"); }

    private static String pref(String key) {
        // Each setting sits in its own preferences file named after the key. The raw value is
        // turned into a string, so a boolean reads "true" and a float 1.5 reads "1.5", and a
        // missing setting gives null.
        Object v = context().getSharedPreferences(key, Context.MODE_PRIVATE).getAll().get(key);
        return v == null ? null : String.valueOf(v);
    }

    private static void engine(String name, Locale... voiceLocales) {
        // Sets the device's default engine by its package name, which the voice screen checks
        // before loading voices.
        Settings.Secure.putString(context().getContentResolver(), "tts_default_synth", name);
        for (Locale l : voiceLocales) {
            // Each voice is named from its locale, so Locale.UK gives en-GB-x-gb-local, the name
            // asserted in savedVoiceSpeaksBeforeThePreferredOne; the locale is also marked
            // available.
            ShadowTextToSpeech.addVoice(new Voice(l.toLanguageTag() + "-x-" + l.getCountry().toLowerCase() + "-local", l, 300, 200, false, Collections.emptySet()));
            ShadowTextToSpeech.addLanguageAvailability(l);
        }
    }

    /** The engine answers the app's last TextToSpeech: initialised. */
    private static void engineReady() throws InterruptedException {
        // Answers only the newest instance, so call it after whatever created the engine the test
        // wants ready.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        settle();
    }

    private static int icon(ImageView v) {
        // The resource id the ImageView's current drawable was created from, used to tell the play
        // and pause icons apart.
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    private static VoiceSettingsActivity voiceScreen() throws InterruptedException {
        VoiceSettingsActivity a = launch(VoiceSettingsActivity.class, null);
        engineReady();
        return a;
    }

    @Test
    public void voicesLoadRestoreAndChoose() throws Exception {
        engine("com.google.android.tts", Locale.US, Locale.UK, Locale.FRANCE);
        AppUtils.saveInt(context(), "voiceIndex", 0);
        VoiceSettingsActivity a = voiceScreen();
        Spinner spinner = a.findViewById(R.id.spnVoices);
        assertEquals(2, spinner.getCount()); // the English voices only
        assertEquals(0, spinner.getSelectedItemPosition());
        // Choosing the second voice stores both its index and its name, and shows the player
        // labelled with that name.
        spinner.setSelection(1);
        settle();
        Voice chosen = (Voice) spinner.getItemAtPosition(1);
        assertEquals("1", pref("voiceIndex"));
        assertEquals(chosen.getName(), pref("selectedVoice"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.playerView).getVisibility());
        assertEquals(chosen.getName(), ((TextView) a.findViewById(R.id.txtVoiceName)).getText().toString());
        assertNull(StandInServer.lastRequest("translate_a/single")); // English: no translation
    }

    @Test
    public void savedVoiceSpeaksBeforeThePreferredOne() throws Exception {
        // An extra US voice is registered directly, without engine(), so the US locale is not
        // marked available for it.
        ShadowTextToSpeech.addVoice(new Voice("en-us-x-iol-local", Locale.US, 300, 200, false, Collections.emptySet()));
        engine("com.google.android.tts", Locale.UK);
        VoiceSettingsActivity a = voiceScreen();
        Spinner spinner = a.findViewById(R.id.spnVoices);
        // Picks the UK voice by its locale rather than by position.
        for (int i = 0; i < spinner.getCount(); i++) if (((Voice) spinner.getItemAtPosition(i)).getLocale().equals(Locale.UK)) spinner.setSelection(i);
        settle();
        a.findViewById(R.id.frmPlay).performClick();
        // Play needs the engine answered again; the voice then set on it is expected to be the
        // chosen UK one, not the extra US voice.
        engineReady();
        assertEquals("en-GB-x-gb-local", TtsManager.getInstance().tts.getVoice().getName());
    }

    @Test
    public void playTranslatesAndSpeaksWithPauseIcon() throws Exception {
        // With French as the speech language, loading the screen is expected to send a translation
        // request.
        AppUtils.saveString(context(), "speechLang", "fr");
        engine("com.google.android.tts", Locale.FRANCE);
        VoiceSettingsActivity a = voiceScreen();
        assertNotNull(StandInServer.lastRequest("translate_a/single"));
        a.findViewById(R.id.frmPlay).performClick();
        engineReady();
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        assertEquals(a.getString(R.string.sample_text_voice), tts.getLastSpokenText());
        ImageView play = a.findViewById(R.id.imgPlay);
        // Speaking again, on the now ready engine: pause shows while it speaks, play when it is done.
        a.findViewById(R.id.frmPlay).performClick();
        // Two single tasks run the click's queued work without draining the queue, catching the
        // moment while it speaks; settle then lets speaking end.
        shadowOf(Looper.getMainLooper()).runOneTask();
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(R.drawable.ic_baseline_pause_24, icon(play));
        settle();
        assertEquals(R.drawable.ic_baseline_play_arrow_24, icon(play));
        // One text from the first play and one from the second.
        assertEquals(2, tts.getSpokenTextList().size());
    }

    @Test
    public void rateRestoreDefaultAndAutoReadAloud() throws Exception {
        engine("com.google.android.tts", Locale.US, Locale.UK);
        VoiceSettingsActivity a = voiceScreen();
        Spinner spinner = a.findViewById(R.id.spnVoices);
        SeekBar rate = a.findViewById(R.id.sbSpeechRate);
        // Progress is stored divided by ten: 15 becomes "1.5", and restoring the default sets it
        // back to 10, stored as "1.0".
        rate.setProgress(15);
        assertEquals("1.5", pref("speechRate"));
        spinner.setSelection(0);
        settle();
        a.findViewById(R.id.txtRestoreDefault).performClick();
        settle();
        assertEquals(10, rate.getProgress());
        assertEquals("1.0", pref("speechRate"));
        // The engine's default (no saved voice, no preferred one): the last voice of the language.
        assertEquals(1, spinner.getSelectedItemPosition());
        assertEquals(TtsManager.getInstance().tts.getVoice(), spinner.getSelectedItem());
        assertEquals("1", pref("voiceIndex"));
        Switch auto = a.findViewById(R.id.switchAutoSpeech);
        // Auto read aloud starts on, and one click stores false.
        assertTrue(auto.isChecked());
        auto.performClick();
        assertEquals("false", pref("auto_read_aloud"));
    }

    @Test
    public void otherEngineShowsDialogOpensSettingsThenReloads() throws Exception {
        // A default engine other than com.google.android.tts makes the screen show a dialog
        // instead of loading voices.
        engine("com.svox.pico", Locale.US);
        ActivityController<VoiceSettingsActivity> c = Robolectric.buildActivity(VoiceSettingsActivity.class).setup();
        VoiceSettingsActivity a = c.get();
        settle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(a.getString(R.string.no_tts_engine), shadowOf(dialog).getMessage().toString());
        // The positive button opens the system TTS settings screen by its action.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("com.android.settings.TTS_SETTINGS", nextStarted().getAction());
        // Back from the settings with Google's engine chosen: the voices load.
        engine("com.google.android.tts");
        // Pausing and resuming, as on return from settings, makes the screen check the engine
        // again.
        c.pause().resume();
        engineReady();
        assertEquals(1, ((Spinner) a.findViewById(R.id.spnVoices)).getCount());
    }

    private static int indexOf(LanguageActivity a, String language) {
        for (int i = 0; i < a.locales.size(); i++) if (a.locales.get(i).getLanguage().equals(language)) return i;
        return -1;
    }

    @Test
    public void languagesChooseLoadMoreContinueAndStore() throws Exception {
        ActivityController<LanguageActivity> c = Robolectric.buildActivity(LanguageActivity.class).setup();
        LanguageActivity a = c.get();
        settle();
        Set<String> names = new HashSet<>();
        // No two listed locales may share a display language, which would show the same name
        // twice.
        for (Locale l : a.locales) assertTrue(names.add(l.getDisplayLanguage()));
        assertTrue(indexOf(a, "en") >= 0 && indexOf(a, "es") >= 0); // English, and es_US for the country
        a.findViewById(R.id.loadMore).performClick();
        // Load more grows the list to 60 entries and hides its own button.
        assertEquals(60, a.locales.size());
        assertEquals(View.GONE, a.findViewById(R.id.loadMore).getVisibility());
        Spinner speech = a.findViewById(R.id.spnLangSpeech), translate = a.findViewById(R.id.spnLangTranslate);
        speech.setSelection(indexOf(a, "de"));
        translate.setSelection(indexOf(a, "he"));
        settle();
        // The spinner choices are stored as language codes.
        assertEquals("de", pref("speechLang"));
        assertEquals("he", pref("translateLang"));
        ((Switch) a.findViewById(R.id.switchAutoTranslate)).performClick();
        assertEquals("true", pref("autoTranslate"));
        // Coming from the intro, Continue closes this screen and opens LoginActivity with
        // fromIntro set.
        a.findViewById(R.id.btnContinue1).performClick();
        assertTrue(a.isFinishing());
        Intent next = nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("fromIntro", false));
        // The user record and the analytics event are checked only after the activity is destroyed
        // and the looper settled, so they are expected to be written by then.
        c.pause().stop().destroy();
        settle();
        // The user document is keyed by device id in GptUsers.
        JsonObject user = FirebaseFirestore.getInstance().read("GptUsers", AppUtils.getDeviceId(context()));
        assertEquals("de", user.get("speechLang").getAsString());
        assertEquals("he", user.get("translateLang").getAsString());
        assertTrue(FirebaseAnalytics.logged.contains("update_language"));
    }

    @Test
    public void languagesRestoreFromSettingsAndHebrew() throws Exception {
        // Settings stored on an earlier visit: the long list is already loaded and both spinners
        // return to the saved languages.
        AppUtils.saveBoolean(context(), "loadMoreLanguages", true);
        AppUtils.saveString(context(), "speechLang", "fr");
        AppUtils.saveString(context(), "translateLang", "he");
        LanguageActivity a = launch(LanguageActivity.class, new Intent(context(), LanguageActivity.class).putExtra("fromSettings", true));
        assertEquals(60, a.locales.size());
        assertEquals(indexOf(a, "fr"), ((Spinner) a.findViewById(R.id.spnLangSpeech)).getSelectedItemPosition());
        assertEquals(indexOf(a, "he"), ((Spinner) a.findViewById(R.id.spnLangTranslate)).getSelectedItemPosition());
        Switch toEnglish = a.findViewById(R.id.switchTranslateToEnglish);
        // With these settings the translate-to-English switch starts on and is stored as true; a
        // click stores false.
        assertTrue(toEnglish.isChecked());
        assertEquals("true", pref("translateToEnglish"));
        toEnglish.performClick();
        assertEquals("false", pref("translateToEnglish"));
        a.findViewById(R.id.btnContinue1).performClick();
        assertTrue(a.isFinishing());
        // Opened from settings, Continue only closes the screen and starts nothing.
        assertNull(nextStarted());
    }

    /** The chooser answers: a cancelled one (no data) even while signin.account names an account. */
    private static LoginActivity loginAndAnswer(String account, int resultCode) throws Exception {
        // Set before launch so the sign-in flow can read it when the button is pressed.
        System.setProperty("signin.account", account);
        LoginActivity a = launch(LoginActivity.class, new Intent(context(), LoginActivity.class).putExtra("callbackActivity", MainActivity.class.getName()));
        a.findViewById(R.id.login_button).performClick();
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        // The test expects the login screen to start the chooser with request code 9001.
        assertEquals(9001, started.requestCode);
        // Taking it off the started queue means later nextStarted calls see only what follows the
        // answer.
        nextStarted(); // the chooser itself
        // An OK result carries an empty Intent, and a cancelled one carries no data.
        shadowOf(a).receiveResult(started.intent, resultCode, resultCode == Activity.RESULT_OK ? new Intent() : null);
        settle();
        return a;
    }

    @Test
    public void loginStoresEmailCancelKeepsSignedOut() throws Exception {
        LoginActivity cancelled = loginAndAnswer("user@example.com", Activity.RESULT_CANCELED);
        // Cancelling stores no email, shows a toast and keeps the login screen open with nothing
        // started.
        assertNull(pref("userEmail"));
        assertEquals("Sign-in cancelled", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        assertFalse(cancelled.isFinishing());
        LoginActivity a = loginAndAnswer("user@example.com", Activity.RESULT_OK);
        // The OK answer stores the account's email and starts the activity named in
        // callbackActivity.
        assertEquals("user@example.com", pref("userEmail"));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void micPermissionAskedAndAnyAnswerCloses() throws Exception {
        // A granted answer and a denied answer are both expected to close the screen.
        for (int answer : new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED}) {
            PermissionActivity a = launch(PermissionActivity.class, new Intent(context(), PermissionActivity.class).putExtra("openMicPermission", true));
            ShadowActivity.PermissionsRequest req = shadowOf(a).getLastRequestedPermission();
            assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO}, req.requestedPermissions);
            assertFalse(a.isFinishing());
            // The result is delivered by calling the callback directly, with the request's own
            // code and permissions.
            a.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[]{answer});
            assertTrue(a.isFinishing());
        }
        // Without openMicPermission nothing is requested and the screen stays open.
        PermissionActivity plain = launch(PermissionActivity.class, null);
        assertNull(shadowOf(plain).getLastRequestedPermission());
        assertFalse(plain.isFinishing());
    }
}
