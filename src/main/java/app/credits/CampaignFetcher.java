/*
 * Bundles many unrelated single-method callbacks into one class: the constructor stores an untyped
 * target and an integer mode, and each callback casts that target to the type it needs. Methods a,
 * b, then and onResult switch on mode to pick one of two behaviours; c, d, get, onSuccess and
 * onComplete ignore mode. A caller must pair each mode with a target of the matching type, or the
 * cast fails with ClassCastException only when the callback fires. The default branch of a builds
 * the campaign stream and itself creates mode-7 instances around Play services tasks, feeding them
 * into the reactive sources it assembles.
 */
package app.credits;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.texttoimage.ui.AdEventListener;
import com.dralador.texttoimage.activities.MainActivity;

import fa.p0_2;

import gallery.ui.ImageGeneratorHelper;

import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import k9.l0_2;

import xa.b1_2;
import xa.r0_2;
import xa.u0_2;
import xa.w0_2;

public final class CampaignFetcher
        implements ResultCallback, j9.b_2, com.google.android.gms.tasks.Continuation, ka.m_2, ka.j_2, gd.c_2, com.google.android.gms.tasks.OnSuccessListener, cb.a_2.a_3,
        com.google.android.gms.tasks.OnCompleteListener, gd.b_2 {
    /**
     * Any value that matches no case label in a switching callback takes that callback's default
     * branch.
     */
    public final int mode;
    /**
     * Set only by the constructor, so each instance stays bound to one receiver for life; its
     * runtime type must match what the invoked callback and mode expect.
     */
    public final Object target;

    @Override
    public void c(cb.b_2 provider) {
        // Whatever the provider yields is stored in the holder's field a; requireNonNull makes a
        // null target fail here rather than later.
        r0_2 holder = (r0_2) this.target;
        Objects.requireNonNull(holder);
        holder.a = provider.get();
    }

    @Override
    public Object a(Object value) {
        // Mode 5 maps a database row to an object; every other mode treats value as a trigger name
        // and builds the campaign stream.
        switch (this.mode) {
            case 5: {
                p0_2 indexStore = (p0_2) target;
                Cursor cursor = (Cursor) value;
                Objects.requireNonNull(indexStore);
                // Column 0 is read as a byte array and column 1 as an int, so the query behind
                // this cursor must select them in that order.
                byte[] rawIndexedPage = cursor.getBlob(0);
                return indexStore.g(rawIndexedPage, cursor.getInt(1));
            }
            default: {
                xa.g0_2 streamManager = (xa.g0_2) target;
                // The trigger name is later compared with ON_FOREGROUND and handed to both
                // handlers; when k.c is true, a null trigger throws NullPointerException at that
                // comparison.
                String appStartTrigger = (String) value;
                xa.h_2 campaignsDataSource = streamManager.c;
                Objects.requireNonNull(campaignsDataSource);
                xa.g_2 memoryCampaignsSupplier = new xa.g_2(campaignsDataSource);
                ad.h_2 memoryCampaigns = new nd.i_2<>(memoryCampaignsSupplier);

                ad.h_2 fileCampaigns = campaignsDataSource.a.a(yb.e.O());
                xa.f_2 fileCampaignsConsumer = new xa.f_2(campaignsDataSource);
                id.a_2.c_2 noOpConsumer = id.a_2.d;

                // nd.q_2 takes a source plus two consumer slots; here the file source gets
                // fileCampaignsConsumer in the first slot and the shared no-op in the second, and
                // m joins it onto the memory source.
                ad.h_2 fileAndMemCampaigns = memoryCampaigns.m(new nd.q_2<>(fileCampaigns, fileCampaignsConsumer, noOpConsumer));
                ImageGeneratorHelper helper = new ImageGeneratorHelper(campaignsDataSource);
                nd.e filteredCampaigns = new nd.e<>(fileAndMemCampaigns, helper);

                final xa.e campaignsConsumer = new xa.e(campaignsDataSource, 0);
                // Three more nd.q_2 layers place consumers alternately in the first and second
                // slots, and the chain ends with k(nd.d_2.a).
                nd.q_2 sideEffectPeek = new nd.q_2<>(filteredCampaigns, noOpConsumer, campaignsConsumer);
                final android.support.v4.media.a_2 peekConsumer = android.support.v4.media.a_2.b;
                final nd.q_2 sideEffectPeek2 = new nd.q_2<>(sideEffectPeek, peekConsumer, noOpConsumer);

                final xa.f0_2 finalPeekConsumer = xa.f0_2.b;

                // This initial-value stream is used only by the cache branch below.
                ad.h_2 initalValueObservable = new nd.q_2<>(sideEffectPeek2, noOpConsumer, finalPeekConsumer).k(nd.d_2.a);

                // Used only in the cache branch, in the first consumer slot around the service
                // stage.
                final xa.c0_2 cacheFallback = new xa.c0_2(streamManager, 0);


                final CallbackWrapper callbackWrapper = new CallbackWrapper(streamManager, 4);

                final EventHandler eventHandler = new EventHandler(streamManager, appStartTrigger, 1);
                // campaignsHandler wraps both helper handlers and is the final nd.h_2 stage in
                // both branches, so every result passes through it.
                final xa.b0_2 campaignsHandler = new xa.b0_2(streamManager, appStartTrigger, callbackWrapper, eventHandler);

                ad.h_2 serviceCampaigns = streamManager.g.a();
                androidx.recyclerview.widget.b_2 serviceCampaignsPeek = androidx.recyclerview.widget.b_2.a;
                Objects.requireNonNull(serviceCampaigns);
                // The service stream is null-checked before wrapping; c and k both receive
                // yb.b_2.L(), k through ad.h_2.i.
                ad.h_2 serviceCampaignsCollection = new nd.q_2<>(serviceCampaigns, noOpConsumer, serviceCampaignsPeek)
                        .c(yb.b_2.L()).k(ad.h_2.i(yb.b_2.L()));



                // getId and getToken run now, while a executes, not when the stream is subscribed;
                // each task is wrapped in a mode-7 CampaignFetcher and an nd.c_2 source.
                com.google.android.gms.tasks.Task<String> installationId = streamManager.m.getId();
                final CampaignFetcher campaignFetcher = new CampaignFetcher(installationId, 7);
                nd.c_2 installationIdObservable = new nd.c_2<>(campaignFetcher);
                com.google.android.gms.tasks.Task authToken = streamManager.m.getToken();
                final CampaignFetcher campaignFetcher2 = new CampaignFetcher(authToken, 7);
                nd.c_2 authTokenObservable = new nd.c_2<>(campaignFetcher2);
                final id.a_2.a_3 zipper = new id.a_2.a_3<>();
                ad.k_2[] sources = {installationIdObservable, authTokenObservable};
                // nd.w_2 combines the id and token sources with the zipper into one source.
                nd.w_2 analyticsCallbacksCollectedObservable = new nd.w_2<>(sources, zipper);
                ad.o scheduler = streamManager.f.a;
                // A null scheduler stops here with the message "scheduler is null" instead of
                // failing later inside the stream.
                Objects.requireNonNull(scheduler, "scheduler is null");
                final nd.o analyticsCallbacksCollectedOnBackground =
                        new nd.o<>(analyticsCallbacksCollectedObservable, scheduler);
                // Mode 5 dispatcher carrying the background source; it is the stage applied to the
                // service stream in both branches.
                final ActionDispatcher actionDispatcher = new ActionDispatcher(streamManager, analyticsCallbacksCollectedOnBackground, 5);

                b1_2 testChecker = streamManager.k;
                ad.d_2 campaignsResult;
                // When k.c is true the service fetch is forced only for trigger ON_FOREGROUND;
                // when k.c is false it is forced whenever k.b is true. Example: k.c true and
                // trigger ON_RESUME takes the cache path even if k.b is true.
                if (testChecker.c ? appStartTrigger.equals("ON_FOREGROUND")
                        : testChecker.b) {
                    te.o.j(String.format("Forcing fetch from service rather than cache. " +
                            "Test Device: %s | App Fresh Install: %s",
                            streamManager.k.b, streamManager.k.c));
                    // Service path: service stream, then actionDispatcher, then campaignsHandler,
                    // with no memory or file stage.
                    final nd.h_2 serviceCampaignsData = new nd.h_2<>(serviceCampaignsCollection, actionDispatcher);
                    final nd.h_2 campaignsData = new nd.h_2<>(serviceCampaignsData, campaignsHandler);
                    // When nd.h_2 is a jd.b_2 its b() supplies the result; otherwise the stage is
                    // wrapped in nd.u_2, so either way the result is an ad.d_2.
                    if ((Object) campaignsData instanceof jd.b_2) {
                        campaignsResult = ((jd.b_2) (Object) campaignsData).b();
                    } else {
                        campaignsResult = new nd.u_2<>(campaignsData);
                    }
                } else {
                    te.o.g("Attempting to fetch campaigns using cache");
                    final nd.h_2 serviceCampaignsData = new nd.h_2<>(serviceCampaignsCollection, actionDispatcher);
                    // Cache path: the memory/file stream is joined through m with the service
                    // stage, which carries cacheFallback in its first slot; campaignsHandler then
                    // wraps the whole.
                    final ad.h_2 fileAndMemCampaignsData = initalValueObservable.m(new nd.q_2<>(serviceCampaignsData,
                            cacheFallback, noOpConsumer));
                    final nd.h_2 campaignsData = new nd.h_2<>(fileAndMemCampaignsData, campaignsHandler);
                    if ((Object) campaignsData instanceof jd.b_2) {
                        campaignsResult = ((jd.b_2) (Object) campaignsData).b();
                    } else {
                        campaignsResult = new nd.u_2<>(campaignsData);
                    }
                }
                return campaignsResult;
            }
        }
    }

    @Override
    public void b(Object value) {
        switch (this.mode) {
            // Mode 0 collects trigger names from every trigger of every campaign, skipping null or
            // empty ones; the HashSet keeps one copy when several campaigns name the same event.
            case 0: {
                xa.b_2 triggerUpdater = (xa.b_2) this.target;
                yb.e campaigns = (yb.e) value;
                Objects.requireNonNull(triggerUpdater);
                HashSet hashSet = new HashSet();
                Iterator<xb.b_2> it = campaigns.M().iterator();
                while (it.hasNext()) {
                    for (na.g_2 trigger : it.next().P()) {
                        if (!TextUtils.isEmpty(trigger.J().K())) {
                            hashSet.add(trigger.J().K());
                        }
                    }
                }

                // Only logs a warning; exactly 50 names do not warn, 51 do.
                if (hashSet.size() > 50) {
                    te.o.j("Too many contextual triggers defined - limiting to 50");
                }
                te.o.g("Updating contextual triggers for the following analytics events: " + hashSet);

                triggerUpdater.c.a(hashSet);
                return;
            }
            // Error path: the throwable is not inspected, and the cache field c is reset to
            // nd.d_2.a, the same value that ends the initial-value chain in a.
            default: {
                w0_2 streamCache = (w0_2) this.target;
                Throwable error = (Throwable) value;
                u0_2 empty = w0_2.d;
                Objects.requireNonNull(streamCache);
                streamCache.c = (ad.h_2<u0_2>) (ad.h_2) nd.d_2.a;
                return;
            }
        }
    }

    @Override
    public void d(j9.a_2 handler) {
        g9.a_2 deferred = (g9.a_2) target;
        // The check of state c and the add to list d happen under the deferred's monitor, so they
        // stay consistent with other threads changing c; c.d gets the handler in every case.
        synchronized (deferred) {
            if (deferred.c instanceof j9.c_2) {
                deferred.d.add(handler);
            }
            deferred.c.d(handler);
        }
    }

    @Override
    public Object then(com.google.android.gms.tasks.Task task) {
        // Every throwable, including the checked IOExceptions below, is rethrown unchanged through
        // sneakyThrow rather than wrapped.
        try {
            switch (this.mode) {
                case 3: {
                    com.google.android.gms.tasks.TaskCompletionSource taskSource = (com.google.android.gms.tasks.TaskCompletionSource) this.target;
                    ExecutorService executor = l0_2.a;
                    // trySet* leaves an already completed source as it is, so the first outcome
                    // wins; a failed task with no exception, such as a cancelled one, makes
                    // requireNonNull throw NullPointerException instead.
                    if (task.isSuccessful()) {
                        taskSource.trySetResult(task.getResult());
                        return null;
                    } else {
                        Exception exception = task.getException();
                        Objects.requireNonNull(exception);
                        taskSource.trySetException(exception);
                        return null;
                    }
                }
                default: {
                    Objects.requireNonNull((jb.p_2) this.target);

                    // getResult(IOException.class) rethrows the task's failure directly when it is
                    // an IOException.
                    Bundle bundle = (Bundle) task.getResult(IOException.class);
                    if (bundle != null) {
                        // Keys are checked in order: registration_id, then unregistered, then
                        // error. Example: error "RST" gives INSTANCE_ID_RESET, error "X" gives
                        // IOException("X"), and no known key logs a warning and gives
                        // SERVICE_NOT_AVAILABLE.
                        String registrationId = bundle.getString("registration_id");
                        if (registrationId != null) {
                            return registrationId;
                        }

                        String unregistered = bundle.getString("unregistered");
                        if (unregistered != null) {
                            return unregistered;
                        }

                        String error = bundle.getString("error");
                        if ("RST".equals(error)) {
                            throw new IOException("INSTANCE_ID_RESET");
                        } else if (error != null) {
                            throw new IOException(error);
                        } else {
                            Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                            throw new IOException("SERVICE_NOT_AVAILABLE");
                        }
                    }
                    // A null bundle also ends in SERVICE_NOT_AVAILABLE, without the warning log.
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object get() {
        // Backfills index entries one collection group at a time within a budget of index.e
        // entries and returns how many entries were written.
        fa.h_2 index = (fa.h_2) target;

        fa.i_2 indexManager = index.c.get();
        HashSet<String> collectionsProcessed = new HashSet<>();
        int entriesRead = 0;
        int entriesRemaining = index.e;
        // Stops when the budget is spent, when the manager has no next group, or when it returns a
        // group already handled in this call, so a group that writes nothing cannot loop forever.
        while (entriesRemaining > 0) {

            String collectionGroup = indexManager.i();
            if (collectionGroup == null || collectionsProcessed.contains(collectionGroup)) {
                break;
            }

            x7.e.b("IndexBackfiller", "Processing collection: %s", collectionGroup);
            fa.i_2 indexManager2 = index.c.get();
            fa.k_2 indexedCollectionProcessor = index.d.get();

            com.google.firebase.firestore.model.FieldIndex.IndexOffset currentOffset = indexManager2.g(collectionGroup);

            // Source a returns at most entriesRemaining documents past the stored offset.
            Map<com.google.firebase.firestore.model.DocumentKey, com.google.firebase.firestore.model.MutableDocument> originalDocuments = indexedCollectionProcessor.a.e(collectionGroup,
                    currentOffset, entriesRemaining);

            Map<com.google.firebase.firestore.model.DocumentKey, ha.j_2> currentDocuments;
            // Source c is queried only while budget is left. Example: budget 10 with 7 documents
            // from a asks c for 3 past the largest batch id; with 10 from a, c is skipped.
            if (entriesRemaining - originalDocuments.size() > 0) {
                currentDocuments = indexedCollectionProcessor.c.f(collectionGroup,
                        currentOffset.getLargestBatchId(), entriesRemaining - originalDocuments.size());
            } else {
                currentDocuments = Collections.emptyMap();
            }

            int nextSequenceNumber = -1;
            // Entries from c are added only under keys a did not return, but each one raises
            // nextSequenceNumber to its b(); it stays -1 when c returned nothing.
            for (ha.j_2 data : currentDocuments.values()) {
                if (!originalDocuments.containsKey(data.a())) {
                    originalDocuments.put(data.a(), indexedCollectionProcessor.b(data.a(), data));
                }
                nextSequenceNumber = Math.max(nextSequenceNumber, data.b());
            }

            indexedCollectionProcessor.g(currentDocuments, originalDocuments.keySet());

            fa.j_2 indexWriteResult = fa.j_2.a(nextSequenceNumber,
                    indexedCollectionProcessor.a(originalDocuments, currentDocuments, Collections.emptySet()));

            // The written documents go to the manager before the offset is advanced past them.
            indexManager2.f(indexWriteResult.b);

            // Starting from the current offset means the new offset can only move forward, never
            // back.
            com.google.firebase.firestore.model.FieldIndex.IndexOffset newOffset = currentOffset;

            Iterator<Map.Entry<com.google.firebase.firestore.model.DocumentKey, com.google.firebase.firestore.model.Document>> documentEntries = indexWriteResult.b.iterator();
            while (documentEntries.hasNext()) {
                com.google.firebase.firestore.model.FieldIndex.IndexOffset candidateOffset = com.google.firebase.firestore.model.FieldIndex.IndexOffset.fromDocument(documentEntries.next().getValue());
                if (candidateOffset.compareTo(newOffset) > 0) {
                    newOffset = candidateOffset;
                }
            }

            com.google.firebase.firestore.model.SnapshotVersion version = newOffset.getReadTime();
            com.google.firebase.firestore.model.DocumentKey key = newOffset.getDocumentKey();
            // Example: a result of -1, nothing from c, against an old largest batch id of 12 keeps
            // 12.
            int max = Math.max(indexWriteResult.a, currentOffset.getLargestBatchId());
            com.google.firebase.firestore.model.AutoValue_FieldIndex_IndexOffset updatedOffset = new com.google.firebase.firestore.model.AutoValue_FieldIndex_IndexOffset(version, key, max);

            x7.e.b("IndexBackfiller", "Updating offset: %s", updatedOffset);
            indexManager2.b(collectionGroup, updatedOffset);

            entriesRead += indexWriteResult.b.size();
            // Recomputed from the full budget instead of decremented, so it always equals e minus
            // every entry written so far.
            entriesRemaining = index.e - entriesRead;

            collectionsProcessed.add(collectionGroup);
        }
        // Equals entriesRead in every case, including 0 when e is not positive or the loop body
        // never ran.
        return index.e - entriesRemaining;
    }

    @Override
    public void onSuccess(Object value) {
        // Delivers at most once: the first call swaps the slot to DISPOSED and forwards the value,
        // or a NullPointerException for null, to downstream a; later calls find DISPOSED and
        // forward nothing.
        nd.c_2.a_2 emitter = (nd.c_2.a_2) this.target;
        Object currentDisposable = emitter.get();
        if (currentDisposable != hd.b_2.DISPOSED) {
            dd.b_2 previousDisposable = (dd.b_2) emitter.getAndSet(hd.b_2.DISPOSED);
            if (previousDisposable != hd.b_2.DISPOSED) {
                try {
                    if (value == null) {
                        emitter.a.a(new NullPointerException("onSuccess " +
                                "called with null. Null values are generally not allowed " +
                                "in 2.x operators and sources."));
                    } else {
                        emitter.a.onSuccess(value);
                    }
                } finally {
                    // Runs in finally, so the previous disposable's e() is called even if the
                    // downstream throws.
                    if (previousDisposable != null) {
                        previousDisposable.e();
                    }
                }
            }
        }
        // Reached on every call, including ones that found the slot already disposed.
        emitter.b();
    }

    @Override
    public void onResult(String messageId) {
        switch (this.mode) {
            case 0: {
                // Mode 0 opens the buy dialog whatever message arrives.
                CreditsManager creditsManager = (CreditsManager) this.target;
                creditsManager.showBuyDialog();
                return;
            }
            default: {
                MainActivity mainActivity2 = (MainActivity) this.target;
                Objects.requireNonNull(mainActivity2);
                // Only the exact string "success" shows the interstitial; any other string does
                // nothing, and null throws NullPointerException.
                if (messageId.equals("success")) {
                    ads.interstitial.AdManager.getInstance().showAd(mainActivity2, new AdEventListener(mainActivity2));
                    return;
                }
                return;
            }
        }


    }

    /**
     * No validation; the type of obj is checked only by the casts when a callback runs.
     */
    public CampaignFetcher(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task task) {
        // The task's outcome is not read; the stored Intent is passed on whether the task
        // succeeded or failed.
        jb.h0_2.b((Intent) this.target);
    }

    // Lets checked exceptions pass through methods that do not declare them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is thrown as it is; the return
        // type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
