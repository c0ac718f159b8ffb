/*
 * Holds a target, a payload and a kind code in one object that can act as several callback
 * interfaces. Each callback method casts target and payload to the types it needs, so whoever
 * builds an instance must pair them to match the callback it will be used as. Only run() branches
 * on kind. onResult parses a user-credits JSON string, and EventHandler.onResult passes such an
 * instance to fetchUserCredits only after it has stored credit settings. onArticleReady turns
 * extracted article JSON into a search result. get applies a batch's mutation results to locally
 * stored documents.
 */
package app.credits;

import android.widget.Toast;

import com.dralador.basegpt.activities.ShareActivity;
import com.dralador.basegpt.images.ImageGeneratorActivity;
import com.dralador.basegpt.model.Article;
import com.dralador.basegpt.model.SearchResult;
import com.dralador.basegpt.model.UserCreditsModel;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ThreadPoolExecutor;

import listeners.DeferredTask;

import search.SearchResultHandler;

import xa.b1_2;
import xa.u0_2;
import xa.w0_2;

public final class ActionDispatcher implements ResultCallback, ShareActivity.ArticleListener, k4.b_2.a_2, ka.m_2, gd.a_2, gd.c_2 {
    /**
     * Only run() reads this: 4 selects the message-action branch and any other value selects the
     * cache-store branch. The other methods ignore it.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public ActionDispatcher(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object d() {
        // Casts both stored objects and delegates to store.c.d. A target or payload of the wrong
        // type fails here with ClassCastException.
        i4.n_2 store = (i4.n_2) target;
        c4.r_2 context = (c4.r_2) payload;
        return store.c.d(context);
    }

    @Override
    public final Object a(Object obj) {
        xa.g0_2 streamManager = (xa.g0_2) target;
        ad.h_2 cachedCampaigns = (ad.h_2) payload;
        yb.b_2 impressions = (yb.b_2) obj;
        ad.h_2 result;
        // When this check fails, the message is logged and the same fallback value
        // ad.h_2.i(xa.g0_2.a()) is returned without building the chain below.
        if (!streamManager.n.a()) {
            te.o.j("Automatic data collection is disabled, not attempting campaign fetch from service.");
            result = ad.h_2.i(xa.g0_2.a());
        } else {
            // The chain starts from cachedCampaigns and runs through g, j with a step built from
            // the stream manager and the impressions, and m with the same fallback the disabled
            // branch returns. Each later e() adds one more step.
            ad.h_2 fetched = cachedCampaigns.g(j4.u_2.c).j(new i4.k_2(streamManager, impressions));
            ad.h_2 withDefault = fetched.m(ad.h_2.i(xa.g0_2.a()));
            ad.h_2 filtered = withDefault.e(xa.f0_2.c);
            ad.h_2 checked = filtered.e(new xa.c0_2(streamManager, 1));
            xa.b_2 cacheTarget = streamManager.j;
            // Fails fast with NullPointerException before a step that captures this field is
            // built, rather than later inside the chain.
            Objects.requireNonNull(cacheTarget);
            ad.h_2 cached = checked.e(new CampaignFetcher(cacheTarget, 0));
            b1_2 storageTarget = streamManager.k;
            Objects.requireNonNull(storageTarget);
            result = cached.e(new xa.d0_2(storageTarget)).d(androidx.recyclerview.widget.o.a).k(ad.h_2.f());
        }
        return result;
    }

    @Override
    public final Object get() {
        fa.q_2 localStore = (fa.q_2) target;
        n.e batchResult = (n.e) payload;
        int i = fa.q_2.n;
        Objects.requireNonNull(localStore);
        ha.g_2 batch = (ha.g_2) batchResult.a;
        localStore.c.g(batch, (ic.i_2) batchResult.d);
        ha.g_2 appliedBatch = (ha.g_2) batchResult.a;
        // Walks every document key the batch touches, reading the current document from
        // localStore.e_3 and its version from batchResult.e.
        Iterator iterator = ((HashSet) appliedBatch.b()).iterator();
        while (iterator.hasNext()) {
            com.google.firebase.firestore.model.DocumentKey key = (com.google.firebase.firestore.model.DocumentKey) iterator.next();
            com.google.firebase.firestore.model.MutableDocument document = localStore.e_3.b(key);
            com.google.firebase.firestore.model.SnapshotVersion ackVersion = (com.google.firebase.firestore.model.SnapshotVersion) ((t9.c_2) batchResult.e).c(key);
            // Every key written by the batch must have a version in batchResult.e. The message
            // states this rule.
            a9.b_2.r(ackVersion != null, "docVersions should contain every doc in the write.");
            // Only documents whose stored version is older than the batch's version are changed,
            // so a document already at or past that version keeps its state.
            if (document.d.compareTo(ackVersion) < 0) {
                int size = appliedBatch.d.size();
                List results = (List) batchResult.c;
                // Mutations and results are paired by index and must be equal in number. With
                // three mutations, result 0 goes to mutation 0 and so on, and only mutations whose
                // key equals this document's key are applied to it.
                a9.b_2.r(results.size() == size, "Mismatch between mutations length (%d) and results length (%d)", Integer.valueOf(size), Integer.valueOf(results.size()));
                for (int i2 = 0; i2 < size; i2++) {
                    ha.f_2 mutation = appliedBatch.d.get(i2);
                    if (mutation.a.equals(document.key)) {
                        mutation.b(document, (ha.h_2) results.get(i2));
                    }
                }
                // The document is written back with batchResult.b only when m() reports it true
                // after the mutations have been applied.
                if (document.m()) {
                    localStore.e_3.d(document, (com.google.firebase.firestore.model.SnapshotVersion) batchResult.b);
                }
            }
        }
        // The batch is passed to c.h and then c.a runs, and only after the per-document loop has
        // finished. Then d.d receives the batch's a value.
        localStore.c.h(appliedBatch);
        localStore.c.a();
        localStore.d.d(((ha.g_2) batchResult.a).a);
        fa.k_2 overlay = localStore.f;
        HashSet<com.google.firebase.firestore.model.DocumentKey> hashSet = new HashSet<>();
        // Collects the key of each mutation whose result has a non-empty b list; the index again
        // pairs result i with mutation i. The set goes to overlay.i.
        for (int i3 = 0; i3 < ((List) batchResult.c).size(); i3++) {
            if (!((ha.h_2) ((List) batchResult.c).get(i3)).b.isEmpty()) {
                hashSet.add(((ha.g_2) batchResult.a).d.get(i3).a);
            }
        }
        overlay.i(hashSet);
        // The return value comes from f.c over all keys the batch touched, not just those
        // collected above.
        return localStore.f.c(batch.b());
    }

    @Override
    public final void onArticleReady(String json) {
        ShareActivity shareActivity = (ShareActivity) target;
        String url = (String) payload;
        int i = ShareActivity.maxSummarizeLength;
        Objects.requireNonNull(shareActivity);
        try {
            // Proceeds only when the URL contains none of the listed host substrings and the JSON
            // is longer than 200 characters. A reply of exactly 200 characters falls through to
            // the retry or give-up branches.
            if (!url.contains("youtube") && !url.contains("youtu.be") && !url.contains("facebook") && !url.contains("twitter") && !url.contains("instagram") && !url.contains("play.google") && json.length() > 200) {
                Article article = new com.google.gson.Gson().fromJson(json, Article.class);
                String articleContent = article.content;
                // Caps the article text at ShareActivity.maxSearchLength characters. If the limit
                // were 3000, a 5000-character text would keep characters 0 to 2999.
                if (articleContent.length() > ShareActivity.maxSearchLength) {
                    articleContent = articleContent.substring(0, ShareActivity.maxSearchLength);
                }
                article.content = articleContent;
                SearchResult searchResult = new SearchResult();
                String content = article.content;
                String title = article.title;
                String lang = article.lang;
                searchResult.content = content;
                searchResult.title = title;
                searchResult.url = url;
                searchResult.lang = lang;
                // The handler singleton is created on first use, so it exists before the hand-off
                // below.
                if (SearchResultHandler.instance == null) {
                    SearchResultHandler.instance = new SearchResultHandler();
                }
                SearchResultHandler.instance.onSearchResult(shareActivity, searchResult);
                shareActivity.finish();
            } else if (shareActivity.pendingParts.length > shareActivity.attempts) {
                shareActivity.runOnUiThread(new DeferredTask(shareActivity, 0));
            } else {
                shareActivity.finish();
                Toast.makeText(shareActivity, "No readable text found", Toast.LENGTH_LONG).show();
            }
        } catch (com.google.gson.JsonSyntaxException e) {
            // Malformed JSON ends in showError instead of finishing the activity.
            e.printStackTrace();
            shareActivity.showError();
        }
    }

    @Override
    public final void onResult(String result) {
        CreditsManager creditsManager = (CreditsManager) target;
        ImageGeneratorActivity imageGeneratorActivity = (ImageGeneratorActivity) payload;
        Objects.requireNonNull(creditsManager);
        creditsManager.userCredits = new com.google.gson.Gson().fromJson(result, UserCreditsModel.class);
        if (creditsManager.userCredits != null) {
            // The stored plan says free while this device is marked pro, so credits are synced.
            // There is no return here, so the expiry check and buy dialog below still run.
            if (creditsManager.userCredits.subscriptionPlan.equals("free") && AppUtils.isProUser(imageGeneratorActivity)) {
                creditsManager.syncCredits();
            } else if (!AppUtils.isProUser(imageGeneratorActivity) && creditsManager.userCredits.subscriptionPlan.equals("pro")) {
                UserCreditsModel userCredits = creditsManager.userCredits;
                userCredits.subscriptionPlan = "free";
                userCredits.startDate = null;
                userCredits.endDate = null;
                userCredits.totalCreditsThisMonth = 0;
                FirestoreManager.getInstance().saveUserCredits(creditsManager.userCredits, new FreePlanSavedCallback(creditsManager));
                return;
            }
            // An end date equal to the current time already counts as expired because the
            // comparison uses less-or-equal. Used credits reset to 0 either way.
            if (creditsManager.userCredits.endDate != null && creditsManager.userCredits.endDate.getTime() <= System.currentTimeMillis()) {
                creditsManager.userCredits.totalCreditUsedThisMonth = 0;
                // This check reads creditsManager.activity, not the activity passed as payload.
                // Only pro users get creditsPerMonth restored; others keep their current total.
                if (AppUtils.isProUser(creditsManager.activity)) {
                    creditsManager.userCredits.totalCreditsThisMonth = creditsManager.creditSettings.creditsPerMonth;
                }
                FirestoreManager.getInstance().saveUserCredits(creditsManager.userCredits, new CreditsResetSavedCallback(creditsManager, 1));
            }
            // Reached after the sync branch or with no plan mismatch, whether or not the reset
            // ran.
            creditsManager.showBuyDialog();
            return;
        }
        // Without credit settings (a failed fetch) there are no free credits to start a record with.
        if (creditsManager.creditSettings == null) {
            return;
        }
        // A new credits record is built from the settings and saved, with a CampaignFetcher as the
        // save callback.
        creditsManager.initUserCredits();
        FirestoreManager.getInstance().saveUserCredits(creditsManager.userCredits, new CampaignFetcher(creditsManager, 0));
    }

    @Override
    public final void run() {
        switch (kind) {
            case 4:
                xa.s_2 displayCallbacks = (xa.s_2) target;
                bb.a_2 action = (bb.a_2) payload;
                xa.k0_2 metricsLogger = displayCallbacks.f;
                bb.h_2 fiamMessage = displayCallbacks.h;
                Objects.requireNonNull(metricsLogger);
                // The id lookup and the fiam_action log run only when fiamMessage.b.a is false.
                // The listeners below are notified in both cases.
                if (!fiamMessage.b.a) {
                    metricsLogger.c.getId().addOnSuccessListener(new EventHandler(metricsLogger, fiamMessage, 2));
                    metricsLogger.d(fiamMessage, "fiam_action", true);
                }
                // Each registered listener gets its own task on the shared executor, so listeners
                // run off the calling thread and in no guaranteed order.
                for (xa.m_2.a_2 listener : (Collection<xa.m_2.a_2>) metricsLogger.f.a.values()) {
                    ThreadPoolExecutor executor = xa.m_2.f;
                    Objects.requireNonNull(listener);
                    executor.execute(new xa.l_2(listener, fiamMessage, action));
                }
                break;
            default:
                w0_2 cacheSource = (w0_2) target;
                u0_2 response = (u0_2) payload;
                u0_2 emptyResponse = w0_2.d;
                Objects.requireNonNull(cacheSource);
                // Replaces the cache source's c field with the response wrapped by ad.h_2.i.
                cacheSource.c = ad.h_2.i(response);
                break;
        }
    }
}
