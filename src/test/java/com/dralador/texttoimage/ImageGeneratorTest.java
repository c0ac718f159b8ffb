package com.dralador.texttoimage;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dralador.basegpt.activities.LoginActivity;
import com.dralador.basegpt.activities.ProActivity;
import com.dralador.basegpt.images.GalleryActivity;
import com.dralador.basegpt.images.ImageGeneratorActivity;
import com.dralador.basegpt.model.UserCreditsModel;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.credits.AppUtils;
import app.credits.CreditsManager;
import app.credits.FirestoreManager;
import app.remote.ImagePromptCallback;
import billing.BillingManager;
import gallery.ui.ImageGeneratorHelper;
import server.StandInServer;

import static org.junit.Assert.*;

public class ImageGeneratorTest extends AppTest {
    /**
     * EMAIL is both the signed-in account and the id of the credit document. GEN is the server
     * path whose last request body the tests inspect.
     */
    static final String EMAIL = "artist@example.com", GEN = "texttoimage/generateImageWithStyle";

    @Before
    public void fresh() throws Exception {
        // The server is restarted so each test begins without a request to GEN from an earlier
        // test; creditRecordRules asserts that none was sent.
        StandInServer.stop();
        StandInServer.start(0);
        // Dropping the static singletons makes the next accessor build a new manager, so credit
        // settings, store state and purchases are not reused across tests.
        CreditsManager.creditsManager = null;
        FirestoreManager.instance = null;
        BillingManager.instance = null;
        // Without this property the activity sees a signed-out user, which is what
        // signedOutOpensLoginAndFinishes relies on.
        System.clearProperty("signin.account");
    }

    @After
    public void signOut() {
        System.clearProperty("signin.account");
    }

    private ImageGeneratorActivity open() throws Exception {
        // The account must be set before launch, because the activity checks sign-in while it is
        // being created.
        System.setProperty("signin.account", EMAIL);
        return launch(ImageGeneratorActivity.class, null);
    }

    private static void becomePro() throws Exception {
        // Records a monthly subscription in the test billing client, then connects BillingManager
        // so it finds the purchase. settle drains the asynchronous callbacks before the pro flag
        // is asserted.
        com.android.billingclient.api.BillingClient.recordPurchaseForTest("pro_monthly");
        BillingManager.getInstance().whenReady(context(), () -> { });
        settle();
        assertTrue(AppUtils.isProUser(context()));
    }

    /**
     * Writes a credit record for EMAIL with the given plan and monthly total, and a fixed used
     * count of 9. endDate is 86 400 000 ms (one day) before now when ended is true, and one day
     * after now otherwise.
     */
    private static void saveRecord(String plan, int monthly, boolean ended) {
        UserCreditsModel m = new UserCreditsModel();
        m.userEmail = EMAIL;
        m.subscriptionPlan = plan;
        m.totalCreditsThisMonth = monthly;
        m.totalCreditUsedThisMonth = 9;
        m.endDate = new Date(System.currentTimeMillis() + (ended ? -1 : 1) * 86400000L);
        FirebaseFirestore.getInstance().collection("UserCredits").document(EMAIL).set(m);
    }

    private static JsonObject record() {
        // Returns null when no document exists; missingSettingsAndFailedStyleFetchKeepTheScreen
        // asserts exactly that.
        return FirebaseFirestore.getInstance().read("UserCredits", EMAIL);
    }

    private static int num(String field) { return record().get(field).getAsInt(); }

    private static String str(String field) { return record().get(field).getAsString(); }

    /**
     * Settles, advances the main looper one second so delayed posts run, then settles again for
     * any work those posts started.
     */
    private static void later() throws Exception {
        settle();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        settle();
    }

    private static String credits(ImageGeneratorActivity a) {
        return ((TextView) a.findViewById(R.id.txvCredits)).getText().toString();
    }

    private static void generate(ImageGeneratorActivity a, String prompt) throws Exception {
        ((EditText) a.findViewById(R.id.edtPrompt)).setText(prompt);
        // later() runs after the click so the server answer and the credit update are applied
        // before callers assert.
        a.findViewById(R.id.btnGenerateImage).performClick();
        later();
    }

    /**
     * Depth-first walk that adds v itself if it is a TextView, then each child in order. Results
     * accumulate in out.
     */
    private static List<TextView> views(View v, List<TextView> out) {
        if (v instanceof TextView) out.add((TextView) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        for (TextView t : views(v, new ArrayList<>())) out.add(t.getText().toString());
        return out;
    }

    private static View row(View v, String text) {
        // Returns the parent of the first TextView whose text matches exactly, which is the
        // clickable row. If no label matches it returns null, so a caller calling performClick
        // fails with a NullPointerException.
        for (TextView t : views(v, new ArrayList<>())) if (text.contentEquals(t.getText())) return (View) t.getParent();
        return null;
    }

    private static String started() {
        Intent i = nextStarted();
        // Yields null when nextStarted gives no intent, so tests can assert that nothing was
        // opened.
        return i == null ? null : i.getComponent().getClassName();
    }

    @Test
    public void signedOutOpensLoginAndFinishes() throws Exception {
        ImageGeneratorActivity a = launch(ImageGeneratorActivity.class, null);
        // With no account set, the screen starts LoginActivity and finishes itself.
        assertEquals(LoginActivity.class.getName(), started());
        assertTrue(a.isFinishing());
        settle();
        // After settling, credit settings are still null, so nothing was loaded for the signed-out
        // visit.
        assertNull(CreditsManager.getInstance().creditSettings);
    }

    @Test
    public void newUserGetsFreeCreditsSavedAndShown() throws Exception {
        ImageGeneratorActivity a = open();
        // A user with no record gets 5 credits, which are both saved to the record and shown.
        assertEquals("5", credits(a));
        assertEquals(5, num("totalCreditsThisMonth"));
        assertEquals("free", str("subscriptionPlan"));
        assertEquals("artist", str("userName")); // the signed-in user's name
    }

    @Test
    public void proUserWithFreeRecordRenews() throws Exception {
        // The saved record is a free plan with 3 monthly credits that has not expired, and the
        // billing client reports a subscription.
        saveRecord("free", 3, false);
        becomePro();
        ImageGeneratorActivity a = open();
        // Renewal on open gives 103, the saved 3 plus the 100 that the credit info text quotes for
        // pro.
        assertEquals("103", credits(a));
        assertEquals(103, num("totalCreditsThisMonth"));
        assertEquals("pro", str("subscriptionPlan"));
    }

    @Test
    public void styleStripListsOriginalFirst() throws Exception {
        ImageGeneratorActivity a = open();
        assertEquals(List.of("Original", "Realistic", "Anime", "Oil painting", "Cyberpunk", "Watercolor", "3D"), texts(a.findViewById(R.id.rvStyle)));
        assertEquals("Original", a.styleAdapter.selectedStyle.getStyle());
    }

    @Test
    public void missingSettingsAndFailedStyleFetchKeepTheScreen() throws Exception {
        // A seed file holding only "{}" is set before clearPersistence, so the store opens with no
        // credit settings.
        File empty = File.createTempFile("seed", ".json");
        java.nio.file.Files.writeString(empty.toPath(), "{}");
        System.setProperty("firestore.seed", empty.getPath());
        try {
            FirebaseFirestore.getInstance().clearPersistence();
            ImageGeneratorActivity a = open();
            assertNull(CreditsManager.getInstance().creditSettings);
            assertNull(record()); // no settings: no record is started
            // Feeding the styles callback a failed task simulates an offline fetch. The strip must
            // keep only its built-in "Original" entry.
            new app.credits.StylesLoadCallback(new app.credits.ResultHandler(a, 1)).onComplete(com.google.android.gms.tasks.Tasks.forException(new Exception("offline")));
            settle();
            assertEquals(List.of("Original"), texts(a.findViewById(R.id.rvStyle)));
        } finally {
            System.clearProperty("firestore.seed");
            FirebaseFirestore.getInstance().clearPersistence();
        }
    }

    @Test
    public void generateAddsImageWithPromptAndTakesCredits() throws Exception {
        ImageGeneratorActivity a = open();
        // Anime is selected before generating so the request can be checked for that style.
        row(a.findViewById(R.id.rvStyle), "Anime").performClick();
        generate(a, "A red fox in snow");
        String sent = StandInServer.lastRequest(GEN);
        // The request body is matched as raw JSON text, and the message shows the whole body if
        // the match fails.
        assertTrue(sent, sent.contains("\"imagePrompt\":\"A red fox in snow\"") && sent.contains("\"style\":\"Anime\""));
        assertEquals(1, a.imageAdapter.getItemCount());
        assertEquals("A red fox in snow", ((TextView) a.imageRecycler.findViewById(R.id.txtImagePrompt)).getText().toString());
        // One default-quality image costs one credit: 5 becomes 4 on screen and in the record, and
        // the lifetime used count becomes 1.
        assertEquals("4", credits(a));
        assertEquals(4, num("totalCreditsThisMonth"));
        assertEquals(1, num("totalCreditUsedLifetime"));
        // The generate button is visible again once the answer has been handled.
        assertEquals(View.VISIBLE, a.generateButton.getVisibility());
    }

    @Test
    public void rowSavesIntoDownloadsAndShares() throws Exception {
        // The public Downloads folder is created first because the save writes into its SuperGPT
        // subfolder.
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        ImageGeneratorActivity a = open();
        generate(a, "A blue lake");
        a.imageRecycler.findViewById(R.id.saveImage).performClick();
        String toast = ShadowToast.getTextOfLatestToast();
        // The file name is taken from after the toast's last '/'. The prompt is then expected in
        // preferences under that file name.
        String name = toast.substring(toast.lastIndexOf('/') + 1);
        assertEquals("Image Saved to: Downloads/SuperGPT/" + name, toast);
        assertTrue(new File(downloads, "SuperGPT/" + name).length() > 0);
        assertEquals("A blue lake", AppUtils.getString(context(), name, ""));

        a.imageRecycler.findViewById(R.id.shareImage).performClick();
        // The started intent carries the actual send intent under EXTRA_INTENT, as a chooser does,
        // so that inner intent is what gets checked.
        Intent send = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", send.getType());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
        // Tapping the image itself shares text that begins with the prompt.
        a.imageRecycler.findViewById(R.id.imgItem).performClick();
        send = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("A blue lake"));
    }

    @Test
    public void qualityRadiosKeepHigherQualitiesForPro() throws Exception {
        ImageGeneratorActivity a = open();
        // For a free user, choosing high opens ProActivity and the selection falls back to
        // default.
        a.highQualityButton.performClick();
        assertEquals(ProActivity.class.getName(), started());
        assertTrue(a.defaultQualityButton.isChecked() && !a.highQualityButton.isChecked());
        assertEquals("default", a.selectedQuality);

        becomePro();
        // Once the user is pro, ultra is accepted without opening ProActivity.
        a.ultraQualityButton.performClick();
        assertNull(started());
        assertTrue(a.ultraQualityButton.isChecked() && !a.defaultQualityButton.isChecked());
        assertEquals("ultra", a.selectedQuality);
        // A freshly opened screen starts with ultra checked, so the choice is kept between
        // launches.
        assertTrue(open().ultraQualityButton.isChecked());
    }

    @Test
    public void creditInfoLeadsToProOrBuyCreditsAndGalleryOpens() throws Exception {
        ImageGeneratorActivity a = open();
        a.infoIcon.performClick();
        Dialog info = ShadowDialog.getLatestDialog();
        // For a free user, the info dialog fills {x} with the 5 free credits and {y} with the 100
        // pro credits.
        assertTrue(texts(info.getWindow().getDecorView()).contains(
                a.getString(R.string.credit_info_free).replace("{x}", "5").replace("{y}", "100")));
        info.findViewById(R.id.btnContinue).performClick();
        assertEquals(ProActivity.class.getName(), started());
        a.galleryButton.performClick();
        assertEquals(GalleryActivity.class.getName(), started());

        becomePro();
        // For a pro user, the credits label leads through the info dialog to the package list.
        a.creditsText.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnContinue).performClick();
        settle();
        View packages = ShadowDialog.getLatestDialog().findViewById(R.id.rvPackages);
        assertTrue(texts(packages).containsAll(List.of("50 credits", "150 credits", "500 credits")));
        row(packages, "50 credits").performClick();
        settle();
        // Picking the 50-credit row starts a purchase flow for credits_50.
        assertEquals("credits_50", BillingManager.getInstance().productDetails.getProductId());
        // Starting the flow alone adds no extra credits; the balance stays at 5 until a purchase
        // is actually recorded.
        assertEquals(0, num("extraCredits"));
        assertEquals(5, CreditsManager.getInstance().credits);
    }

    @Test
    public void answersAreDeferredByEtaAndFailuresTakeNothing() throws Exception {
        ImageGeneratorActivity a = open();
        // An error answer whose body carries imageUrl and eta "12" is handled as deferred, so
        // nothing is added straight away.
        new ImagePromptCallback(new ImageGeneratorHelper(a), a).onError("{\"imageUrl\":\"" + StandInServer.url() + "images/1.png\",\"eta\":\"12\"}", null);
        settle();
        assertEquals(0, a.imageAdapter.getItemCount());
        // 11 seconds of idling plus the one second in later() reaches the 12-second eta. The image
        // then appears and one credit is taken, 5 to 4.
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        later();
        assertEquals(1, a.imageAdapter.getItemCount());
        assertEquals("4", credits(a));

        generate(a, "A green hill");
        assertEquals(2, a.imageAdapter.getItemCount());
        // A normal generation adds a second image and takes one more credit, 4 to 3.
        assertEquals(3, num("totalCreditsThisMonth"));

        StandInServer.stop();
        // With the server stopped the request fails: a toast is shown and the button returns.
        generate(a, "A grey hill");
        assertEquals("Could not generate the image, please try again", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, a.generateButton.getVisibility());
        // hasCredits is false after the failure, and neither the image count nor the credit total
        // changes.
        assertFalse(a.hasCredits);
        assertEquals(2, a.imageAdapter.getItemCount());
        assertEquals(3, num("totalCreditsThisMonth"));
    }

    @Test
    public void creditRecordRules() throws Exception {
        // The saved record claims a pro plan with 7 credits, but billing reports no subscription.
        saveRecord("pro", 7, false);
        ImageGeneratorActivity a = open();
        // On open the record is downgraded to free with 0 credits.
        assertEquals("free", str("subscriptionPlan"));
        assertEquals(0, num("totalCreditsThisMonth"));
        assertEquals("0", credits(a));
        ((EditText) a.findViewById(R.id.edtPrompt)).setText("A cat");
        a.generateButton.performClick();
        settle();
        // With 0 credits, generating shows a toast, sends no request, and leaves a dialog open.
        assertEquals("Not enough credits", ShadowToast.getTextOfLatestToast());
        assertNull(StandInServer.lastRequest(GEN));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        becomePro();
        // Once the user is pro, the record's end date is in the past, so opening renews it.
        saveRecord("pro", 40, true);
        a = open();
        // Renewal resets the used count from 9 to 0 and shows 100 credits.
        assertEquals(0, num("totalCreditUsedThisMonth"));
        assertEquals("100", credits(a));
        a.ultraQualityButton.performClick();
        generate(a, "A cat");
        // An ultra-quality image costs 3 credits here: 100 becomes 97.
        assertEquals(97, num("totalCreditsThisMonth"));
    }
}
