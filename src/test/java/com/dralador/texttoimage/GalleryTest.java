/*
 * Robolectric tests of MainActivity's community gallery and of GalleryActivity's my-arts and
 * community tabs, all run against StandInServer. Before each test the server restarts with its six
 * seeded community images and the Downloads/SuperGPT folder that my arts reads is emptied. Tests
 * add community images by posting generation requests straight to the server. They then check page
 * counters, loading flags, item counts, the full-image dialog, share and delete with confirmation,
 * and how both screens open ImageGeneratorActivity.
 */
package com.dralador.texttoimage;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dralador.basegpt.images.GalleryActivity;
import com.dralador.basegpt.images.ImageGeneratorActivity;
import com.dralador.texttoimage.activities.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.credits.CreditsManager;
import server.StandInServer;

import static org.junit.Assert.*;

public class GalleryTest extends AppTest {

    /**
     * Downloads/SuperGPT, the folder my arts lists; emptying it before each test makes item counts
     * start from zero.
     */
    private File folder;

    @Before
    public void freshState() throws Exception {
        // JUnit runs AppTest's start first, so stopping and starting again here drops images an
        // earlier test added and leaves only the seeded six.
        StandInServer.stop();
        StandInServer.start(0); // the six seeded community images
        CreditsManager.creditsManager = null;
        folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "SuperGPT");
        folder.mkdirs();
        // Removes files left by earlier tests, so only what this test writes or saves is listed.
        for (File f : folder.listFiles()) f.delete();
    }

    @After
    public void signOut() {
        // Clears the account a test may set, so later tests run signed out.
        System.clearProperty("signin.account");
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen leaves the community grid room below the prompt
    public void mainScreenLoadsCommunityPagesAndOpensFullImage() throws Exception {
        addCommunityImages(9); // 15 in all: a full page and 5
        introSeen();
        MainActivity main = launch(MainActivity.class, null);
        RecyclerView grid = main.findViewById(R.id.rvCommunityGallery);
        // With 15 images, page 1 returns 10, the page counter moves to 2 and the loading flag is
        // cleared once the answer arrives.
        assertEquals(10, grid.getLayoutManager().getItemCount());
        assertTrue(StandInServer.lastRequest("supergpt/getGalleryImages").contains("\"page\":1"));
        assertEquals(2, main.galleryPage);
        assertFalse(main.isLoadingGallery);
        // Images come back newest first, so the ninth added prompt heads the grid.
        assertEquals("Picture 9", text(grid.findViewById(R.id.txtImagePrompt)));

        // Scrolling far past the end triggers the next load: page 2 brings the remaining 5, giving
        // 15 items and a counter of 3.
        grid.scrollBy(0, 100000);
        settle();
        assertTrue(StandInServer.lastRequest("supergpt/getGalleryImages").contains("\"page\":2"));
        assertEquals(15, grid.getLayoutManager().getItemCount());
        assertEquals(3, main.galleryPage);

        // Clicks the tile holding the first prompt; its dialog shows that prompt and the full
        // image without a save button, and close dismisses it.
        tile(grid.findViewById(R.id.txtImagePrompt)).performClick();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Picture 9", text(dialog.findViewById(R.id.txtTitle)));
        assertEquals(View.GONE, dialog.findViewById(R.id.btnSave).getVisibility());
        assertNotNull(((android.widget.ImageView) dialog.findViewById(R.id.imgFull)).getDrawable());
        dialog.findViewById(R.id.btnClose).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void myArtsCaptionIsThePromptSavedFromTheGenerator() throws Exception {
        System.setProperty("signin.account", "artist@example.com");
        ImageGeneratorActivity generator = launch(ImageGeneratorActivity.class, null);
        ((EditText) generator.findViewById(R.id.edtPrompt)).setText("A red fox in snow");
        generator.findViewById(R.id.btnGenerateImage).performClick();
        settle();
        // Saves the first generated result, which writes exactly one file into the folder.
        generator.imageRecycler.findViewById(R.id.saveImage).performClick();
        assertEquals(1, folder.listFiles().length);

        GalleryActivity gallery = launch(GalleryActivity.class, null);
        assertEquals(1, gallery.myArtsAdapter.getItemCount());
        // The my-arts caption equals the prompt typed in the generator, and a non-empty list hides
        // the empty layout.
        assertEquals("A red fox in snow", text(gallery.myArtsRecycler.findViewById(R.id.txtImagePrompt)));
        assertEquals(View.GONE, gallery.emptyLayout.getVisibility());
    }

    @Test
    public void myArtsDeleteAsksThenRemovesAndShareSendsTheImage() throws Exception {
        // Writes two blank 40 x 40 PNGs straight into the folder, so my arts has two items without
        // using the generator.
        png("a.png");
        png("b.png");
        GalleryActivity gallery = launch(GalleryActivity.class, null);
        assertEquals(2, gallery.myArtsAdapter.getItemCount());

        // Sharing wraps an image/png ACTION_SEND in a chooser; decoding its stream's path gives 40
        // pixels wide, so the item's own file is sent.
        gallery.myArtsRecycler.findViewById(R.id.shareImage).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        Bitmap sent = BitmapFactory.decodeFile(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertEquals(40, sent.getWidth());

        String first = (String) gallery.myArtsAdapter.imageFilePaths.get(0);
        gallery.myArtsRecycler.findViewById(R.id.deleteImage).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button cancels: the file stays on disk and the count stays 2.
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertTrue(new File(first).exists());
        assertEquals(2, gallery.myArtsAdapter.getItemCount());

        gallery.myArtsRecycler.findViewById(R.id.deleteImage).performClick();
        // The positive button deletes; settle lets the removal reach the adapter before the
        // checks.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertFalse(new File(first).exists());
        assertEquals(1, gallery.myArtsAdapter.getItemCount());
        assertFalse(gallery.myArtsAdapter.imageFilePaths.contains(first));
        // The remaining entry still names an existing file, so the deleted path, not the other
        // one, was dropped.
        assertTrue(new File((String) gallery.myArtsAdapter.imageFilePaths.get(0)).exists());
    }

    @Test
    public void myArtsEmptyStateOpensTheGenerator() throws Exception {
        GalleryActivity gallery = launch(GalleryActivity.class, null);
        assertEquals(0, gallery.myArtsAdapter.getItemCount());
        assertEquals(View.VISIBLE, gallery.emptyLayout.getVisibility());
        // The empty state's button starts ImageGeneratorActivity and finishes the gallery screen.
        gallery.findViewById(R.id.btnCreateFirstImage).performClick();
        assertEquals(ImageGeneratorActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void communityTabLoadsPagesAndCreateOpensTheGenerator() throws Exception {
        addCommunityImages(9);
        GalleryActivity gallery = launch(GalleryActivity.class, null);
        // The community tab hides my arts and the empty layout even with no saved files, shows
        // create and loads page 1: of 6 seeded plus 9 added, 10 arrive and page becomes 2.
        gallery.communityLayout.performClick();
        settle();
        assertEquals(View.VISIBLE, gallery.communityRecycler.getVisibility());
        assertEquals(View.GONE, gallery.myArtsRecycler.getVisibility());
        assertEquals(View.GONE, gallery.emptyLayout.getVisibility());
        assertEquals(View.VISIBLE, gallery.createButton.getVisibility());
        assertEquals(10, gallery.communityAdapter.getItemCount());
        assertEquals("Picture 9", text(gallery.communityRecycler.findViewById(R.id.txtImagePrompt)));
        assertEquals(2, gallery.page);

        // The next scroll loads the last 5 for 15 items, and page moves to 3.
        gallery.communityRecycler.scrollBy(0, 100000);
        settle();
        assertEquals(15, gallery.communityAdapter.getItemCount());
        assertEquals(3, gallery.page);

        gallery.createButton.performClick();
        assertEquals(ImageGeneratorActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void pagingStopsAtTheEndRetriesAfterFailureAndNeverOverlaps() throws Exception {
        GalleryActivity gallery = launch(GalleryActivity.class, null);
        gallery.communityLayout.performClick();
        gallery.communityLayout.performClick(); // while page 1 is in flight: no second request
        settle();
        // One request despite two taps: the load in flight blocks another, and the six seeded
        // images fit in a single page.
        assertEquals(1, StandInServer.requests.get("supergpt/getGalleryImages").size());
        assertEquals(6, gallery.communityAdapter.getItemCount());

        gallery.communityRecycler.scrollBy(0, 100000); // page 2 is empty: the end
        settle();
        // An empty page shows the end toast, leaves page at 2 and keeps loading true, which is
        // what stops later scrolls from asking again.
        assertEquals("No more images", ShadowToast.getTextOfLatestToast());
        assertEquals(2, gallery.page);
        assertTrue(gallery.loading);

        gallery.communityRecycler.scrollBy(0, 100000); // past the end: the empty page is asked once
        settle();
        // Still two requests and one toast: after the end no page is asked again.
        assertEquals(2, StandInServer.requests.get("supergpt/getGalleryImages").size());
        assertEquals(1, ShadowToast.shownToastCount());

        introSeen();
        StandInServer.stop(); // the main screen's first page fails: nothing answers
        // Server calls now go to an address nothing serves, so MainActivity's first gallery page
        // fails.
        System.setProperty("server.url", "http://127.0.0.1:1/");
        MainActivity main = launch(MainActivity.class, null);
        assertEquals("Could not load the community gallery", ShadowToast.getTextOfLatestToast());
        // A failed load leaves galleryPage at 1 and clears the loading flag, so a retry asks for
        // page 1 again.
        assertEquals(1, main.galleryPage);
        assertFalse(main.isLoadingGallery);
        StandInServer.start(0);
        // A manual retry with the server running brings the six seeded images and moves
        // galleryPage to 2.
        main.loadGalleryImages();
        settle();
        assertEquals(6, main.styleAdapter.getItemCount());
        assertEquals(2, main.galleryPage);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The tapped item: the nearest ancestor that takes clicks. */
    private static View tile(View inside) {
        // Climbs from the given view through its parents until one has a click listener; some
        // ancestor is expected to have one.
        View v = inside;
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        return v;
    }

    private void png(String name) throws Exception {
        try (OutputStream out = new FileOutputStream(new File(folder, name))) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Generates images on the server, which adds each to its community gallery (newest first). */
    private static void addCommunityImages(int n) throws Exception {
        for (int i = 1; i <= n; i++) {
            // Posts straight to the server's generate endpoint with only a prompt, bypassing the
            // app; any answer other than 200 fails the test.
            HttpURLConnection c = (HttpURLConnection) new URL(StandInServer.url() + "texttoimage/generateImageWithStyle").openConnection();
            c.setDoOutput(true);
            // Prompts run from Picture 1 to Picture n, so Picture n is the newest and lists first.
            c.getOutputStream().write(("{\"imagePrompt\":\"Picture " + i + "\"}").getBytes(StandardCharsets.UTF_8));
            assertEquals(200, c.getResponseCode());
            c.disconnect();
        }
    }
}
