/*
 * Tests the main screen and the intro that precedes it under Robolectric. They cover the
 * first-launch intro and its device record, the style sheet, quality radios for free and pro
 * users, back-press handling, bottom navigation, ads consent and the billing connection. Each test
 * resets the billing, consent and remote-config singletons and clears the recorded analytics
 * events. main() marks the intro as seen so MainActivity stays open instead of redirecting.
 * Helpers read a preference stored in a file named after its key, check the next started activity,
 * find a TextView by exact text, and advance the main looper's clock.
 */
package com.dralador.texttoimage;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.dralador.texttoimage.activities.IntroActivity;
import com.dralador.texttoimage.activities.MainActivity;
import com.dralador.texttoimage.activities.ProActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.time.Duration;
import java.util.Locale;

import ads.ConsentManager;
import app.credits.AppUtils;
import app.credits.FirestoreManager;
import app.remote.RemoteConfig;
import billing.BillingManager;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class MainScreenTest extends AppTest {

    @Before
    public void freshState() {
        BillingManager.instance = null;
        ConsentManager.instance = null;
        RemoteConfig.instance = null;
        // Clearing the recorded events lets a test check that app_open was logged during its own
        // run.
        FirebaseAnalytics.logged.clear();
    }

    private static MainActivity main() throws InterruptedException {
        introSeen();
        return launch(MainActivity.class, null);
    }

    private static String pref(String key) {
        // Each setting here lives in a SharedPreferences file named after its key, under that same
        // key. The result is null when the setting is absent.
        return context().getSharedPreferences(key, Context.MODE_PRIVATE).getString(key, null);
    }

    private static void assertOpened(Class<?> type) {
        Intent next = nextStarted();
        assertNotNull(type.getSimpleName() + " not opened", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
    }

    /**
     * Depth-first search that checks the view itself before its children and returns the first
     * exact text match, or null.
     */
    private static TextView cellNamed(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = cellNamed(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void waitMs(long ms) {
        // Advances the main looper's clock by ms so delayed runnables that fall due within that
        // time run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void firstLaunchPlaysIntroThenStartOpensMain() throws Exception {
        // Without the intro flag, MainActivity finishes at once and opens IntroActivity.
        MainActivity first = launch(MainActivity.class, null);
        assertTrue(first.isFinishing());
        assertOpened(IntroActivity.class);

        IntroActivity intro = launch(IntroActivity.class, null);
        String id = AppUtils.getDeviceId(context());
        // Launching the intro creates a GptUsers document whose id is the device id.
        JsonObject user = FirebaseFirestore.getInstance().collection("GptUsers").document(id).get().getResult().fields();
        assertEquals(id, user.get("deviceId").getAsString());
        assertEquals("1.2", user.get("app_version").getAsString());
        assertEquals(Build.MODEL, user.get("deviceType").getAsString());
        assertEquals(Locale.getDefault().getLanguage(), user.get("language").getAsString());
        assertTrue(user.has("country_code") && user.has("createDate") && user.has("lastDateActive"));
        assertTrue(FirebaseAnalytics.logged.contains("app_open"));
        // Opened again on this device: the record keeps its first createDate and the languages saved in it.
        FirestoreManager.getInstance().updateLanguage(context(), "de", "he");
        launch(IntroActivity.class, null);
        JsonObject again = FirebaseFirestore.getInstance().read("GptUsers", id);
        assertEquals(user.get("createDate"), again.get("createDate"));
        assertNotEquals(user.get("lastDateActive"), again.get("lastDateActive"));
        assertEquals("de", again.get("speechLang").getAsString());

        VideoView video = intro.findViewById(R.id.videoView);
        ShadowVideoView shadowVideo = shadowOf(video);
        // The video URI ends with the raw resource id of the intro clip.
        assertTrue(shadowVideo.getVideoURIString().endsWith("/" + R.raw.intro_video1));
        assertEquals(ShadowVideoView.START, shadowVideo.getCurrentVideoState());
        assertEquals(View.INVISIBLE, intro.startButton.getVisibility());
        // Finishing the video hides it and reveals the start button, which stays invisible until
        // then.
        shadowVideo.getOnCompletionListener().onCompletion(new MediaPlayer());
        assertEquals(View.GONE, video.getVisibility());
        assertEquals(View.VISIBLE, intro.startButton.getVisibility());

        intro.startButton.performClick();
        // Start saves the introCompleted flag, and later MainActivity launches no longer finish.
        assertTrue(context().getSharedPreferences("introCompleted", 0).getBoolean("introCompleted", false));
        assertOpened(MainActivity.class);
        assertFalse(launch(MainActivity.class, null).isFinishing());
    }

    @Test
    public void stylesLoadIntoSheetAndPickingOneFillsTheCard() throws Exception {
        MainActivity main = main();
        // The picker holds one item per document in ArtStylesMidjourney, and no style is selected
        // at first.
        assertEquals(FirebaseFirestore.getInstance().collection("ArtStylesMidjourney").get().getResult().size(), main.styleRecycler.getLayoutManager().getItemCount());
        assertNull(main.holder.selectedStyle);

        main.selectedStyleCard.performClick();
        // 3 is the BottomSheetBehavior expanded state; 5 on the close path below is the hidden
        // state.
        assertEquals(3, main.bottomSheetBehavior.getState());
        assertEquals(View.VISIBLE, main.bottomSheetLayout.getVisibility());
        String name = main.holder.styles.get(1).getStyle();
        ((View) cellNamed(main.styleRecycler, name).getParent()).performClick();
        settle();
        assertSame(main.holder.styles.get(1), main.holder.selectedStyle);
        assertEquals(name, main.selectedStyleText.getText().toString());
        assertNotNull(main.selectedStyleImage.getDrawable());
        // The picked style name is saved under "artStyle", and the sheet closes.
        assertEquals(name, pref("artStyle"));
        assertEquals(View.GONE, main.bottomSheetLayout.getVisibility());

        main.selectedStyleCard.performClick();
        main.findViewById(R.id.close_bottom_sheet).performClick();
        assertEquals(5, main.bottomSheetBehavior.getState());
        assertEquals(View.GONE, main.bottomSheetLayout.getVisibility());

        // the saved style is the picker's selection at the next start
        MainActivity again = launch(MainActivity.class, null);
        assertEquals(name, again.holder.selectedStyle.getStyle());
        assertEquals(name, again.selectedStyleText.getText().toString());
    }

    @Test
    public void freeUserQualityFallsBackToDefaultAndOpensPro() throws Exception {
        MainActivity main = main();
        assertTrue(main.defaultQualityRadio.isChecked());
        // Each higher quality is refused for a free user: default stays checked, "default" is
        // saved, and ProActivity opens.
        for (View choice : new View[] {main.highQualityRadio, main.ultraQualityRadio}) {
            choice.performClick();
            assertTrue(main.defaultQualityRadio.isChecked());
            assertFalse(main.highQualityRadio.isChecked() || main.ultraQualityRadio.isChecked());
            assertEquals("default", pref("quality"));
            assertOpened(ProActivity.class);
        }
        main.defaultQualityRadio.performClick();
        assertEquals("default", pref("quality"));
        // Choosing default opens nothing.
        assertNull(nextStarted());
        assertEquals(View.VISIBLE, main.removeAdsText.getVisibility());
        main.removeAdsText.performClick();
        assertOpened(ProActivity.class);
        assertEquals(View.VISIBLE, main.proButton.getVisibility());
        main.proButton.performClick();
        assertOpened(ProActivity.class);
    }

    @Test
    public void proUserKeepsHighAndUltraAndSeesNoProOffers() throws Exception {
        // The purchase is recorded before launch so the billing connection made by MainActivity
        // finds it.
        com.android.billingclient.api.BillingClient.recordPurchaseForTest(BillingManager.SKU_MONTHLY);
        MainActivity main = main();
        assertTrue(AppUtils.isProUser(main));
        assertEquals(View.GONE, main.removeAdsText.getVisibility());
        assertEquals(View.GONE, main.proButton.getVisibility());
        main.highQualityRadio.performClick();
        assertEquals("high", pref("quality"));
        main.ultraQualityRadio.performClick();
        assertEquals("ultra", pref("quality"));
        assertTrue(main.ultraQualityRadio.isChecked() && !main.highQualityRadio.isChecked());
        // A pro user's choices are saved as "high" and then "ultra", and no upgrade screen opens.
        assertNull(nextStarted());

        MainActivity again = launch(MainActivity.class, null);
        // The saved quality is restored on the next launch.
        assertTrue(again.ultraQualityRadio.isChecked());
        assertFalse(again.defaultQualityRadio.isChecked());
        assertEquals(View.GONE, again.removeAdsText.getVisibility());
        assertEquals(View.GONE, again.proButton.getVisibility());
    }

    @Test
    public void backPressHidesSheetThenGalleryThenExitsOnSecondPress() throws Exception {
        MainActivity main = main();
        main.selectedStyleCard.performClick();
        // The first back press only hides the open style sheet.
        main.onBackPressed();
        assertEquals(View.GONE, main.bottomSheetLayout.getVisibility());

        main.galleryLayout.setVisibility(View.VISIBLE);
        main.mainLayout.setVisibility(View.GONE);
        // With the gallery showing, back returns to the main pane without a toast.
        main.onBackPressed();
        assertEquals(View.GONE, main.galleryLayout.getVisibility());
        assertEquals(View.VISIBLE, main.mainLayout.getVisibility());
        assertNull(ShadowToast.getLatestToast());

        main.onBackPressed();
        // On the main pane, the first back press only shows a toast; the second finishes the
        // activity.
        assertEquals(main.getString(R.string.press_back_again), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void firstBackPressIsForgottenAfterTwoSeconds() throws Exception {
        MainActivity main = main();
        main.onBackPressed();
        // backPressedOnce is still set after 1900 ms and cleared by 2100 ms. The next press
        // therefore shows a second toast instead of exiting.
        waitMs(1900);
        assertTrue(main.backPressedOnce);
        waitMs(200);
        assertFalse(main.backPressedOnce);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void bottomNavigationSwitchesPanes() throws Exception {
        MainActivity main = main();
        BottomNavigationView nav = main.findViewById(R.id.bottom_navigation);
        nav.setSelectedItemId(R.id.navigation_gallery);
        assertEquals(View.VISIBLE, main.galleryLayout.getVisibility());
        assertEquals(View.GONE, main.mainLayout.getVisibility());
        nav.setSelectedItemId(R.id.navigation_home);
        assertEquals(View.GONE, main.galleryLayout.getVisibility());
        assertEquals(View.VISIBLE, main.mainLayout.getVisibility());
        assertEquals(View.VISIBLE, main.inspirationLayout.getVisibility());
    }

    @Test
    public void freeUserGetsAdsSetUpInspirationToggleAndBillingConnection() throws Exception {
        MainActivity main = main();
        // For a free user, consent is initialized and the billing manager is tied to this activity
        // with a connected client.
        assertTrue(ConsentManager.getInstance().initialized);
        assertNull(nextStarted());
        assertFalse(main.isFinishing());
        BillingManager billing = BillingManager.getInstance();
        assertSame(main, billing.activity);
        assertTrue(billing.billingClient.isReady());
        assertFalse(AppUtils.isProUser(main));

        main.inspirationToggle.performClick();
        // The 400 ms wait lets the toggle's animation finish before visibility is checked.
        waitMs(400);
        assertEquals(View.GONE, main.inspirationLayout.getVisibility());
        main.inspirationToggle.performClick();
        waitMs(400);
        assertEquals(View.VISIBLE, main.inspirationLayout.getVisibility());
        // After the layout is shown again its weight is back to 1.
        assertEquals(1f, ((LinearLayout.LayoutParams) main.inspirationLayout.getLayoutParams()).weight, 0f);
    }
}
