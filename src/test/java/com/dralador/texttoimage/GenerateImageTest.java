/*
 * Robolectric tests of image generation from MainActivity against StandInServer. They cover prompt
 * checks, the request body, the progress timer, the result sheet's save, share, pro and close
 * buttons, the gallery tab, the daily free limit read through RemoteConfig, and a photo picked in
 * FaceSwipeActivity. Helpers count and parse the requests the server recorded for the generate
 * endpoint, so each test compares counts taken before and after an action. Before each test the
 * RemoteConfig and PreviewSheetViews singletons are cleared and the intro is marked seen.
 */
package com.dralador.texttoimage;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dralador.texttoimage.activities.FaceSwipeActivity;
import com.dralador.texttoimage.activities.MainActivity;
import com.dralador.texttoimage.activities.ProActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import app.credits.AppUtils;
import app.remote.RemoteConfig;
import app.texttoimage.ui.ImageGenerationTimer;
import app.texttoimage.ui.PreviewSheetViews;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import server.StandInServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * NATIVE graphics gives real bitmap encoding and decoding, which the width checks on sent and
 * saved images depend on.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GenerateImageTest extends AppTest {
    /**
     * Key under which StandInServer records generate requests.
     */
    static final String GEN = "texttoimage/generateImageWithStyle";

    @Before
    public void fresh() {
        // Dropping these singletons makes each test load its own remote config and see only a
        // result sheet it created.
        RemoteConfig.instance = null;
        PreviewSheetViews.instance = null;
        introSeen();
    }

    /**
     * Number of generate requests recorded so far, 0 before the first one.
     */
    static int sent() { return StandInServer.requests.getOrDefault(GEN, List.of()).size(); }

    static JsonObject lastSent() {
        return JsonParser.parseString(StandInServer.lastRequest(GEN)).getAsJsonObject();
    }

    /**
     * Types the prompt, taps generate and settles so the server's answer has reached the screen.
     */
    static void generate(MainActivity main, String prompt) throws Exception {
        main.promptEditText.setText(prompt);
        main.generateButton.performClick();
        settle();
    }

    static Bitmap decode(byte[] b) { return BitmapFactory.decodeByteArray(b, 0, b.length); }

    /**
     * Stores the daily usage count that the free limit is checked against.
     */
    static void usage(int n) { AppUtils.saveInt(context(), "dailyUsage", n); }

    @Test
    public void shortPromptIsRejected() throws Exception {
        MainActivity main = launch(MainActivity.class, null);
        int before = sent();
        // Two characters is too short: a toast appears, no request is sent and the button stays
        // visible.
        generate(main, "ab");
        assertEquals("Please enter a prompt", ShadowToast.getTextOfLatestToast());
        assertEquals(before, sent());
        assertEquals(View.VISIBLE, main.generateButton.getVisibility());
    }

    @Test
    public void freeUserGeneratesAndSeesTheResultSheet() throws Exception {
        // A saved style preference that the request must carry.
        AppUtils.saveString(context(), "artStyle", "Anime");
        MainActivity main = launch(MainActivity.class, null);
        int before = sent();
        main.promptEditText.setText("a red fox");
        main.generateButton.performClick();
        // The button hides and isGenerating turns on before any answer, so the second tap sends
        // nothing and the count grows by just 1.
        assertEquals(View.GONE, main.generateButton.getVisibility());
        assertTrue(main.isGenerating);
        main.generateButton.performClick(); // busy: ignored
        settle();
        assertEquals(1, main.progressBar.getProgress()); // the timer's first tick
        // The text counts images out of 4, starting at image 1.
        assertEquals("Generating image 1 / 4", main.progressText.getText().toString());
        assertEquals(before + 1, sent());
        // The body carries the prompt, the saved style, default quality, AppUtils' device id and a
        // false pro flag.
        JsonObject p = lastSent();
        assertEquals("a red fox", p.get("imagePrompt").getAsString());
        assertEquals("Anime", p.get("style").getAsString());
        assertEquals("default", p.get("quality").getAsString());
        assertEquals(AppUtils.getDeviceId(main), p.get("deviceId").getAsString());
        assertFalse(p.get("isProUser").getAsBoolean());
        // The answer builds a result sheet showing the prompt and the 64-pixel-wide image the
        // server returned, then hides progress and brings the button back.
        PreviewSheetViews sheet = PreviewSheetViews.instance;
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("a red fox", sheet.promptText.getText().toString());
        assertEquals(64, ((BitmapDrawable) sheet.previewImage.getDrawable()).getBitmap().getWidth());
        assertEquals(View.GONE, main.progressLayout.getVisibility());
        assertEquals(View.VISIBLE, main.generateButton.getVisibility());
        assertFalse(main.isGenerating);
    }

    @Test
    public void failedOrErrorAnswerBringsTheButtonBack() throws Exception {
        MainActivity main = launch(MainActivity.class, null);
        // Three spaces pass the length check and are sent unchanged; the answer for them is
        // handled as a failure.
        generate(main, "   ");
        assertEquals("   ", lastSent().get("imagePrompt").getAsString());
        assertFailed(main);
        // Second case: nothing answers at this address; finally puts the server URL back so later
        // calls reach the server.
        System.setProperty("server.url", "http://127.0.0.1:1/");
        try {
            generate(main, "a blue bird");
        } finally {
            System.setProperty("server.url", StandInServer.url());
        }
        assertFailed(main);
    }

    /**
     * The failure state both cases share: the retry toast, progress hidden, the button back, not
     * generating, and no result sheet made.
     */
    static void assertFailed(MainActivity main) {
        assertEquals("Could not generate the image, please try again", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, main.progressLayout.getVisibility());
        assertEquals(View.VISIBLE, main.generateButton.getVisibility());
        assertFalse(main.isGenerating);
        assertNull(PreviewSheetViews.instance);
    }

    @Test
    public void resultSheetSavesSharesAndCloses() throws Exception {
        MainActivity main = launch(MainActivity.class, null);
        generate(main, "a green tree");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Save writes one file to Downloads/<app name>, decodable to 64 pixels wide, and toasts
        // its relative path.
        dialog.findViewById(R.id.btnSave).performClick();
        settle();
        String app = main.getString(R.string.app_name);
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), app).listFiles();
        assertEquals(1, saved.length);
        assertEquals(64, decode(Files.readAllBytes(saved[0].toPath())).getWidth());
        assertEquals("Image Saved to: Downloads/" + app + "/" + saved[0].getName(), ShadowToast.getTextOfLatestToast());
        // Each share button targets its app's package, and more options targets none so any app
        // can answer; each starts a chooser around an ACTION_SEND with a file stream.
        int[] ids = {R.id.whatsapp, R.id.facebook, R.id.instagram, R.id.twitter, R.id.btnMoreOptions};
        String[] packages = {"com.whatsapp", "com.facebook.katana", "com.instagram.android", "com.twitter.android", null};
        for (int i = 0; i < ids.length; i++) {
            dialog.findViewById(ids[i]).performClick();
            Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals(packages[i], share.getPackage());
            assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
        }
        // No external storage to write the image file to: nothing is shared.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNKNOWN);
        // With storage state unknown, neither share button starts anything, while get pro still
        // opens ProActivity.
        dialog.findViewById(R.id.whatsapp).performClick();
        dialog.findViewById(R.id.btnMoreOptions).performClick();
        assertNull(nextStarted());
        dialog.findViewById(R.id.btnGetPro).performClick();
        assertEquals(ProActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Logs are cleared so the rating request found below comes from closing the sheet; idling
        // the looper lets that request run.
        ShadowLog.clear();
        dialog.findViewById(R.id.btnClose).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(ShadowLog.getLogsForTag("awesome_app_rating").stream().anyMatch(l -> l.msg.startsWith("Rating dialog req")));
    }

    @Test
    public void galleryTabListsSavedImagesDeletesSharesClosesAndOpensAgain() throws Exception {
        MainActivity main = launch(MainActivity.class, null);
        // Two results are generated and saved, so the gallery tab should list 2 files.
        for (String prompt : new String[]{"a green tree", "a blue lake"}) {
            generate(main, prompt);
            ShadowDialog.getLatestDialog().findViewById(R.id.btnSave).performClick();
            settle();
        }
        // The second child of the bottom navigation is the gallery tab.
        View galleryTab = ((ViewGroup) main.findViewById(R.id.bottom_navigation)).getChildAt(1);
        galleryTab.performClick();
        settle();
        assertEquals(View.VISIBLE, main.galleryLayout.getVisibility());
        assertEquals(2, main.myGalleryAdapter.getItemCount());
        RecyclerView list = main.findViewById(R.id.rvMyGallery);

        list.findViewById(R.id.shareImage).performClick();
        Intent send = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Sharing sends the saved file itself: decoding it gives 64 pixels.
        assertEquals(64, decode(Files.readAllBytes(new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath()).toPath())).getWidth());

        String first = (String) main.myGalleryAdapter.imageFilePaths.get(0);
        list.findViewById(R.id.deleteImage).performClick();
        // Confirming delete removes the first file and its entry.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertFalse(new File(first).exists());
        assertEquals(1, main.myGalleryAdapter.getItemCount());

        // Closing the gallery shows the main and inspiration layouts again.
        main.findViewById(R.id.btnCloseGallery).performClick();
        assertEquals(View.GONE, main.galleryLayout.getVisibility());
        assertEquals(View.VISIBLE, main.mainLayout.getVisibility());
        assertEquals(View.VISIBLE, main.inspirationLayout.getVisibility());
        galleryTab.performClick(); // the tab still selected: shown again, read again
        assertEquals(View.VISIBLE, main.galleryLayout.getVisibility());
        assertEquals(1, main.myGalleryAdapter.getItemCount());
    }

    @Test
    public void freeUserAtTheLimitGetsTheProSheetButProUsersGenerate() throws Exception {
        MainActivity main = launch(MainActivity.class, null);
        // At the seeded limit of 5, a free user sends nothing and gets the pro sheet, whose
        // get-pro button opens ProActivity and closes the sheet.
        usage(5); // the seeded limit
        int before = sent();
        generate(main, "a tall castle");
        assertEquals(before, sent());
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.get_pro).performClick();
        assertEquals(ProActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(sheet.isShowing());

        // Records a pro_monthly purchase in the billing client; a fresh launch reads it, so the
        // user counts as pro.
        com.android.billingclient.api.BillingClient.recordPurchaseForTest("pro_monthly");
        main = launch(MainActivity.class, null);
        assertTrue(AppUtils.isProUser(main));
        generate(main, "a tall castle");
        // A pro user passes the limit: the request goes out flagged pro, and the result sheet
        // hides its get-pro button.
        assertEquals(before + 1, sent());
        assertTrue(lastSent().get("isProUser").getAsBoolean());
        assertEquals(View.GONE, PreviewSheetViews.instance.getProButton.getVisibility());
    }

    @Test
    public void limitComesFromRemoteConfigAndSurvivesAnEmptyRead() throws Exception {
        MainActivity main = launch(MainActivity.class, null);
        // The limit comes from the Firestore seed as 5, so at usage 4 a request still goes out.
        assertEquals(5, RemoteConfig.getInstance().maxDailyTextPrompt);
        usage(4); // under the limit of 5
        int before = sent();
        generate(main, "a small boat");
        assertEquals(before + 1, sent());

        // A seed holding only an empty ArtStylesMidjourney object; after persistence and
        // RemoteConfig are cleared, the limit read must still be positive and usage 0 must still
        // send.
        File empty = File.createTempFile("seed", ".json");
        Files.writeString(empty.toPath(), "{\"ArtStylesMidjourney\":{}}");
        System.setProperty("firestore.seed", empty.getPath());
        try {
            com.google.firebase.firestore.FirebaseFirestore.getInstance().clearPersistence();
            RemoteConfig.instance = null;
            main = launch(MainActivity.class, null);
            assertTrue(RemoteConfig.getInstance().maxDailyTextPrompt > 0);
            usage(0);
            generate(main, "a small boat");
            assertEquals(before + 2, sent());
        } finally {
            // Removed even if a check fails, so later tests read the default seed.
            System.clearProperty("firestore.seed");
        }
    }

    @Test
    public void progressNeverCountsBeyondFourImages() throws Exception {
        MainActivity main = launch(MainActivity.class, null);
        // A max of 45 with 46 one-second steps runs the timer past its end: the text stays within
        // image 1 to 4 of 4 or the styling message, and the bar stops at 45.
        main.progressBar.setMax(45);
        new ImageGenerationTimer(main).start();
        for (int s = 0; s < 46; s++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            String text = main.progressText.getText().toString();
            assertTrue(text, text.matches("Generating image [1-4] / 4|Adding style to images\\.\\.\\."));
        }
        assertEquals(45, main.progressBar.getProgress());
    }

    @Test
    public void aPickedPhotoIsShownAndSentWithTheNextImage() throws Exception {
        // The controller is kept so the intent FaceSwipeActivity sends back reaches this same
        // activity through newIntent.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        settle();
        main.addImageLayout.performClick();
        Intent open = nextStarted();
        assertEquals(FaceSwipeActivity.class.getName(), open.getComponent().getClassName());
        FaceSwipeActivity face = launch(FaceSwipeActivity.class, open);
        // Continue stays hidden until a photo is picked.
        assertEquals(View.GONE, face.continueButton.getVisibility());
        face.addImageButton.performClick();
        // The picker is started for a result, and that result is fed straight back to the
        // activity.
        Intent pick = shadowOf(face).getNextStartedActivityForResult().intent;
        // Robolectric's MediaStore answers any uri with a 100 x 100 picture: the turn keeps its size
        shadowOf(face).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        assertTrue(face.selfieView.getDrawable() instanceof BitmapDrawable);
        assertEquals(View.VISIBLE, face.continueButton.getVisibility());
        face.continueButton.performClick();
        Intent back = nextStarted();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // Delivering the returned intent sets the picked bitmap as the preview, changes the label
        // to remove and sets the prompt frame to frame_bg2.
        controller.newIntent(back);
        settle();
        assertSame(main.selectedBitmap, ((BitmapDrawable) main.addImagePreview.getDrawable()).getBitmap());
        assertEquals(main.getString(R.string.remove), main.addImageSelectedText.getText().toString());
        assertEquals(R.drawable.frame_bg2, shadowOf(main.promptLayout.getBackground()).getCreatedFromResId());
        generate(main, "me as a knight");
        // The next request carries the photo as Base64 under imageToProcess, and it decodes to the
        // selected bitmap's width.
        Bitmap sent = decode(Base64.decode(lastSent().get("imageToProcess").getAsString(), Base64.DEFAULT));
        assertEquals(main.selectedBitmap.getWidth(), sent.getWidth());
    }
}
