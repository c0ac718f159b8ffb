/*
 * Tests, under Robolectric, for the share screen, the history list, the notification receiver and
 * the draggable view, using the shared AppTest helpers. Shared links and search queries both enter
 * ShareActivity. The tests drive its WebView shadow by hand: they report the page load, then
 * answer the links script, then call the page's Android bridge with article JSON. They then check
 * which activity starts next and what it carries as Gson extras. Billing and search singletons are
 * cleared before each test, pro() must run before launch for the paid paths, and length limits are
 * written to preferences before the launch they affect.
 */
package com.dralador.texttoimage;

import android.app.*;
import android.content.*;
import android.os.*;
import android.view.*;
import android.widget.*;

import com.dralador.basegpt.activities.*;
import com.dralador.basegpt.history.HistoryActivity;
import com.dralador.basegpt.model.*;
import com.dralador.basegpt.ui.MovableView;
import com.dralador.texttoimage.activities.MainActivity;
import com.google.gson.Gson;

import org.junit.*;
import org.robolectric.Robolectric;
import org.robolectric.shadows.*;

import java.time.Duration;
import java.util.*;

import billing.BillingManager;
import search.SearchResultHandler;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class ShareHistoryTest extends AppTest {
    private static final String PAGE = "https://example.com/post";
    /**
     * Sixty words joined by single spaces, so 60 × 5 − 1 = 299 characters; the tests expect it
     * accepted as readable and long enough to be cut by the 250 limit set below.
     */
    private static final String LONG = "word ".repeat(60).trim();

    @Before
    public void fresh() {
        // These static singletons would otherwise carry a recorded purchase or a kept search
        // result from one test into the next, so each test starts unpurchased and with no stored
        // result.
        BillingManager.instance = null;
        SearchResultHandler.instance = null;
    }

    /** A recorded subscription, as the app's billing wrapper picks it up. */
    private static void pro() throws InterruptedException {
        // Records a monthly purchase, then lets the billing wrapper start and settle so the pro
        // state is known before any screen launches; the tests call it before launch.
        com.android.billingclient.api.BillingClient.recordPurchaseForTest(BillingManager.SKU_MONTHLY);
        BillingManager.getInstance().whenReady(context(), () -> { });
        settle();
    }

    /**
     * Writes the int into a preferences file named after the key, under that same key, the same
     * layout that pref in VoiceLanguageLoginTest reads.
     */
    private static void limit(String key, int value) {
        context().getSharedPreferences(key, Context.MODE_PRIVATE).edit().putInt(key, value).commit();
    }

    /**
     * Extras carry objects as Gson JSON strings; this decodes one back into the given type.
     */
    private static <T> T extra(Intent i, String key, Class<T> type) {
        return new Gson().fromJson(i.getStringExtra(key), type);
    }

    /**
     * Builds the ACTION_SEND text/plain intent a share sheet delivers, so links and plain words
     * both go through the same entry.
     */
    private static ShareActivity share(String text) throws InterruptedException {
        return launch(ShareActivity.class, new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text));
    }

    /**
     * A search starts from the textToSearch extra rather than from a share action.
     */
    private static ShareActivity search(String query) throws InterruptedException {
        return launch(ShareActivity.class, new Intent(context(), ShareActivity.class).putExtra("textToSearch", query));
    }

    /**
     * Same shape as the JSON the page script reports: title, content and lang.
     */
    private static String article(String title, String content) {
        return new Gson().toJson(Map.of("title", title, "content", content, "lang", "en"));
    }

    /** The page calls Android.onArticleParsed(json), as readability.js does. */
    private static void parsed(ShareActivity a, String json) throws InterruptedException {
        ((ShareActivity.ArticleBridge) shadowOf(a.webView).getJavascriptInterface("Android")).onArticleParsed(json);
        settle();
    }

    /** The WebView tells its client that the page has loaded. */
    private static void finished(ShareActivity a) {
        shadowOf(a.webView).getWebViewClient().onPageFinished(a.webView, shadowOf(a.webView).getLastLoadedUrl());
    }

    /** The search page loaded; a second later its result links come back from the app's script. */
    private static void results(ShareActivity a, String links) {
        finished(a);
        // Without advancing the clock the delayed links script is not yet evaluated, so there
        // would be no new callback to answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shadowOf(a.webView).getLastEvaluatedJavascriptCallback().onReceiveValue(links);
    }

    /**
     * Compared trimmed on both sides, since the injected script is expected to match the asset
     * apart from surrounding whitespace.
     */
    private static String readability() throws Exception {
        return new String(context().getAssets().open("readability/readability.js").readAllBytes()).trim();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first walk that collects the text of every TextView, visible or not and buttons
     * included, used to see what the RecyclerView has bound.
     */
    private static List<String> texts(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    @Test
    public void sharedLinkShowsArticleWithSummaryAction() throws Exception {
        pro();
        ShareActivity a = share(PAGE);
        ShadowWebView web = shadowOf(a.webView);
        assertEquals(PAGE, web.getLastLoadedUrl());
        finished(a);
        // Once the page reports finished, the readability script is the last JavaScript evaluated.
        assertEquals(readability(), web.getLastEvaluatedJavascript().trim());
        parsed(a, article("Post", "one two three"));
        // The word count is appended to the title: three words of content give "Post (3 words)".
        assertEquals("Post (3 words)", text(a, R.id.title));
        assertEquals("one two three", text(a, R.id.content));
        // After parsing, both the loader and the WebView are hidden, leaving the article text on
        // screen.
        assertEquals(View.GONE, a.findViewById(R.id.lnrLoader).getVisibility());
        assertEquals(View.GONE, a.webView.getVisibility());
        a.findViewById(R.id.btn_summarize).performClick();
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The article goes to MainActivity as JSON under sharedTextToSummarize, and the share
        // screen finishes behind it.
        assertEquals("one two three", extra(next, "sharedTextToSummarize", Article.class).content);
        assertTrue(a.isFinishing());
    }

    @Test
    public void plainTextOrNonProUserLeavesTheShareScreen() throws Exception {
        // Without pro(), even a valid link sends the user to ProActivity and closes the share
        // screen.
        ShareActivity a = share(PAGE);
        assertEquals(ProActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(a.isFinishing());
        pro();
        // With the pro state but text that is not a link, the screen closes with a toast and loads
        // nothing.
        a = share("just some words");
        assertTrue(a.isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Link is not valid."));
    }

    @Test
    public void searchSummarizesTheFirstResult() throws Exception {
        pro();
        ShareActivity a = search("cats");
        ShadowWebView web = shadowOf(a.webView);
        // The query becomes the q parameter of a search page, which loads first.
        assertEquals("https://www.google.com/search?q=cats", web.getLastLoadedUrl());
        results(a, "[\"https://a.example/1\",\"https://b.example/2\"]");
        // The links come from the SearchLinksRunnable script, and the first returned link is
        // loaded next.
        assertEquals(SearchLinksRunnable.LINKS_JS, web.getLastEvaluatedJavascript());
        assertEquals("https://a.example/1", web.getLastLoadedUrl());
        finished(a);
        // Eleven seconds are advanced after the result page finishes; the test expects the
        // readability script to have been injected by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals(readability(), web.getLastEvaluatedJavascript().trim());
        parsed(a, article("Cats", LONG));
        // The accepted article is kept on SearchResultHandler with the link it came from, and its
        // title reaches MainActivity under searchResult.
        SearchResult result = SearchResultHandler.instance.lastResult;
        assertEquals("https://a.example/1", result.url);
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Cats", extra(next, "searchResult", SearchResult.class).title);
        assertTrue(a.isFinishing());

        a = search("dogs");
        // Cancelling before any result closes the screen without starting another activity.
        a.findViewById(R.id.btnCancel).performClick();
        assertTrue(a.isFinishing());
        assertNull(nextStarted());
    }

    @Test
    public void searchSkipsUnreadableResultsAndEndsWhenNoneIsLeft() throws Exception {
        pro();
        ShareActivity a = search("none");
        // An empty link array ends the search with a toast and closes the screen.
        results(a, "[]");
        assertEquals("No results found", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());

        // Caps search content at 250 characters for the next launch.
        limit("max_text_length_search", 250);
        a = search("cats");
        ShadowWebView web = shadowOf(a.webView);
        results(a, "[\"https://youtube.com/v\",\"https://a.example/1\",\"https://b.example/2\"]");
        // The first link is a video link; the test expects the article reported for it not to end
        // the search, with the second link loaded next.
        parsed(a, article("Video", LONG));
        assertEquals("https://a.example/1", web.getLastLoadedUrl());
        // Content as short as "too short" is also rejected, so the third link loads while the
        // screen stays open.
        parsed(a, article("Short", "too short"));
        assertEquals("https://b.example/2", web.getLastLoadedUrl());
        assertFalse(a.isFinishing());
        parsed(a, article("Cats", LONG));
        // The 299-character LONG is cut to the 250 set above.
        assertEquals(250, SearchResultHandler.instance.lastResult.content.length());

        // Cleared so the final check shows that this run stored no result.
        SearchResultHandler.instance.lastResult = null;
        a = search("dogs");
        results(a, "[\"https://a.example/1\"]");
        // With its only link rejected, the search has nothing left, so it closes with a toast and
        // keeps no result.
        parsed(a, article("Short", "too short"));
        assertEquals("No readable text found", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        assertNull(SearchResultHandler.instance.lastResult);
    }

    @Test
    public void unreadablePageShowsErrorAndSummaryIsCut() throws Exception {
        pro();
        ShareActivity a = share(PAGE);
        finished(a);
        // JSON with an error field instead of an article shows the summarize error text and hides
        // the summarize button.
        parsed(a, "{\"error\":\"TypeError\"}");
        assertEquals(a.getString(R.string.error_summarize), text(a, R.id.txtLoader));
        assertEquals(View.GONE, a.findViewById(R.id.btn_summarize).getVisibility());

        // With a summarize limit of 5, the content "one two three" is cut to its first five
        // characters, "one t", before it is sent.
        limit("max_text_length_summarize", 5);
        a = share(PAGE);
        finished(a);
        parsed(a, article("Post", "one two three"));
        a.findViewById(R.id.btn_summarize).performClick();
        assertEquals("one t", extra(nextStarted(), "sharedTextToSummarize", Article.class).content);
    }

    @Test
    public void historyListsStoredEntriesAndRequestsABanner() throws Exception {
        History h = new History();
        h.question = "What is a cat?";
        h.answer = "A small animal.";
        // History is stored as a JSON array under the key history, in a preferences file of the
        // same name; one entry is seeded before launch.
        context().getSharedPreferences("history", Context.MODE_PRIVATE).edit().putString("history", new Gson().toJson(new History[]{h})).commit();
        HistoryActivity a = launch(HistoryActivity.class, null);
        List<String> shown = texts(a.recyclerView, new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("What is a cat?") && shown.contains("A small animal."));
        // The failed banner load shows only through the AdManager log tag, and nothing is added to
        // the ad container.
        assertTrue(ShadowLog.getLogsForTag("AdManager").stream().anyMatch(l -> l.msg.startsWith("History banner not loaded")));
        assertEquals(0, ((ViewGroup) a.findViewById(R.id.ad_view_container)).getChildCount());
    }

    @Test
    public void purchasedUserWithoutHistoryGetsNoBanner() throws Exception {
        pro();
        // Clears logs from the billing setup so the empty AdManager check covers only the history
        // launch.
        ShadowLog.reset();
        HistoryActivity a = launch(HistoryActivity.class, null);
        assertTrue(texts(a.recyclerView, new ArrayList<>()).isEmpty());
        assertTrue(ShadowLog.getLogsForTag("AdManager").isEmpty());
    }

    @Test
    public void receiverPostsNotificationThatOpensMain() throws Exception {
        // The broadcast with another action is sent first and must post nothing, since exactly one
        // notification is expected afterwards.
        context().sendBroadcast(new Intent("other.ACTION").setPackage(context().getPackageName()).putExtra("title", "No"));
        context().sendBroadcast(new Intent("com.dralador.texttoimage.START_NOTIFICATION").setPackage(context().getPackageName())
                .putExtra("title", "New styles").putExtra("message", "Try them now"));
        settle();
        List<Notification> all = shadowOf((NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, all.size());
        Notification n = all.get(0);
        assertEquals("New styles", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Try them now", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The content PendingIntent can hold several intents; the last one names the activity it
        // opens, MainActivity.
        Intent[] opens = shadowOf(n.contentIntent).getSavedIntents();
        assertEquals(MainActivity.class.getName(), opens[opens.length - 1].getComponent().getClassName());
    }

    @Test
    public void movableViewDragsInsideItsParentAndTapClicks() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(host);
        MovableView view = new MovableView(host, null);
        // A 100 × 100 view with margins of 10 inside a 400 × 400 parent, so it starts at (10, 10).
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(100, 100);
        lp.setMargins(10, 10, 10, 10);
        parent.addView(view, lp);
        host.setContentView(parent, new ViewGroup.LayoutParams(400, 400));
        settle();
        boolean[] clicked = {false};
        view.setOnClickListener(v -> clicked[0] = true);
        touch(view, MotionEvent.ACTION_DOWN, 50, 50);
        // The pointer moves 100 right and 950 down: x follows to 10 + 100 = 110, while y is
        // expected to stop at 290, which is 400 − 100 − 10, keeping the view and its margin inside
        // the parent.
        touch(view, MotionEvent.ACTION_MOVE, 150, 1000);
        touch(view, MotionEvent.ACTION_UP, 150, 1000);
        settle();
        assertEquals(110f, view.getX(), 0.5f);
        assertEquals(290f, view.getY(), 0.5f);
        // A drag does not count as a click.
        assertFalse(clicked[0]);
        touch(view, MotionEvent.ACTION_DOWN, 200, 300);
        // Dragging far to the left is expected to stop at the left margin, x = 10.
        touch(view, MotionEvent.ACTION_MOVE, -500, 300);
        // The up lands 3 and 4 pixels from its down point, 5 in all; the test expects this to
        // count as a tap even though the pointer travelled far in between.
        touch(view, MotionEvent.ACTION_UP, 203, 304);
        settle();
        assertEquals(10f, view.getX(), 0.5f);
        assertTrue(clicked[0]);
    }

    private static void touch(View v, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }
}
