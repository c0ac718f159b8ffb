/*
 * One object serves five unrelated callbacks, and each one casts the two stored values to the
 * types it expects. They clear in-app message impressions for a set of campaigns, filter message
 * stream events, run an LRU garbage collection over a local SQL document cache, show an in-app
 * message, and handle an image result for MainActivity. The casts happen per call, so a mismatched
 * pair of values fails with ClassCastException only when that callback fires.
 */
package app.texttoimage.ui;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.dralador.texttoimage.activities.MainActivity;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;

import countfns.CountReaders;
import app.credits.AppUtils;
import app.credits.ErrorListener;
import cursorfns.CursorReaders;
import displaylog.DisplayLog;
import docmodel.DocKey;
import fiamcallbacks.MessageCallbacks;
import fiamdisplay.MessageDisplay;
import fiamlog.FiamLog;
import fiammodel.MessageData;
import fiammodel.TriggeredMessage;
import firelog.LogWriter;
import funcs.ValueSupplier;
import funcs.ValueTest;
import inappmsg.ImpressionCacheUpdate;
import inappmsg.ImpressionStore;
import inappmsg.MessageStreamManager;
import inappmsg.StreamEvent;
import localstore.CacheCollector;
import localstore.CollectorDelegate;
import localstore.DocumentStore;
import localstore.OrphanRemover;
import localstore.SequenceBufferAdder;
import localstore.SequenceRowReader;
import localstore.SqlPersistence;
import localstore.SqlReferenceDelegate;
import localstore.SqlTargetCache;
import localstore.TargetBufferAdder;
import localstore.TargetInfo;
import localstore.TargetRemover;
import localstore.TargetRowReader;
import proto.Impression;
import proto.ImpressionList;
import protolite.LiteMessage;
import reactive.MapFunction;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;

/**
 * Callback shared by several features; which role it plays depends on the pair of values it holds.
 */
public final class MultiRoleCallback implements ErrorListener, MapFunction, FirebaseInAppMessagingDisplay, ValueSupplier, ValueTest {
    public final Object first;
    public final Object second;

    public MultiRoleCallback(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * first is an ImpressionStore, second a set of campaign ids, and value is the stored
     * ImpressionList. It builds a new list that keeps only impressions whose campaign id is not in
     * the set. It returns the write of that list, with ImpressionCacheUpdate attached on
     * completion. For example, impressions for A, B and C with the set {B} write back [A, C]; an
     * empty set rewrites the list unchanged.
     */
    @Override
    public final Object apply(Object value) {
        ImpressionStore impressionStore = (ImpressionStore) this.first;
        HashSet campaignIds = (HashSet) this.second;
        ImpressionList existing = (ImpressionList) value;
        FiamLog.debug("Existing impressions: " + existing.toString());
        LiteMessage.Builder builder = ImpressionList.newBuilder();
        for (Impression impression : existing.getImpressions()) {
            if (!campaignIds.contains(impression.getCampaignId())) {
                builder.copyOnWrite();
                ImpressionList.addImpression((ImpressionList) builder.instance, impression);
            }
        }
        ImpressionList cleared = (ImpressionList) builder.build();
        FiamLog.debug("New cleared impression list: " + cleared.toString());
        return impressionStore.storage.write(cleared).doOnComplete(new ImpressionCacheUpdate(impressionStore, cleared));
    }

    /**
     * first is a MessageStreamManager and second a TriggeredMessage. The test returns true for
     * events that do not match the message, so as a filter it keeps every event except the
     * matching ones.
     */
    @Override
    public final boolean test(Object value) {
        MessageStreamManager streamManager = (MessageStreamManager) this.first;
        TriggeredMessage message = (TriggeredMessage) this.second;
        StreamEvent event = (StreamEvent) value;
        return !streamManager.matches(event, message);
    }

    /**
     * first is the DocumentStore whose targetsById is handed to the target remover, and second is
     * the CacheCollector supplying params and the SQL delegate. Every path returns a fresh empty
     * Result, so the useful work is the deletions and the log report.
     */
    @Override
    public final Object get() {
        DocumentStore documentStore = (DocumentStore) this.first;
        CacheCollector collector = (CacheCollector) this.second;
        SparseArray<TargetInfo> targets = documentStore.targetsById;
        long minBytes = collector.params.minBytesThreshold;
        long upperBound = -1;
        // A threshold of -1 turns collection off before any query runs.
        if (minBytes == -1) {
            LogWriter.log(1, "LruGarbageCollector", "Garbage collection skipped; disabled", new Object[0]);
            return new CacheCollector.Result();
        }
        SqlPersistence persistence = ((SqlReferenceDelegate) collector.delegate).persistence;
        // Cache size in bytes is SQLite page_size times page_count. For example, 4096-byte pages
        // times 2500 pages is 10,240,000 bytes, which is then compared with minBytesThreshold.
        long pageCount = ((Long) persistence.query("PRAGMA page_count").firstValue(CursorReaders.LONG_READER)).longValue();
        Long pageSize;
        try (Cursor cursor = persistence.query("PRAGMA page_size").startQuery()) {
            pageSize = cursor.moveToFirst() ? Long.valueOf(cursor.getLong(0)) : null;
        }
        long cacheSize = pageSize.longValue() * pageCount;
        long threshold = collector.params.minBytesThreshold;
        if (cacheSize < threshold) {
            LogWriter.log(1, "LruGarbageCollector", "Garbage collection skipped; Cache size " + cacheSize + " is lower than threshold " + collector.params.minBytesThreshold, new Object[0]);
            return new CacheCollector.Result();
        }
        long startTime = System.currentTimeMillis();
        SqlPersistence countPersistence = ((SqlReferenceDelegate) collector.delegate).persistence;
        long targetCount = countPersistence.targetCache.targetCount;
        // Collect 10 percent of all sequence numbers, at most 1000
        int sequenceCount = (int) (10 / 100.0f * ((Long) countPersistence.query("SELECT COUNT(*) FROM (SELECT sequence_number FROM target_documents GROUP BY path HAVING COUNT(*) = 1 AND target_id = 0)").firstValue(CountReaders.COUNT_READER) + targetCount));
        // Above 1000 the count is clamped and the clamp is logged. For example, 12,000 combined
        // would give 1200, which becomes 1000.
        if (sequenceCount > 1000) {
            StringBuilder capMessage = new StringBuilder("Capping sequence numbers to collect down to the maximum of ");
            capMessage.append(1000);
            capMessage.append(" from ");
            capMessage.append(sequenceCount);
            LogWriter.log(1, "LruGarbageCollector", capMessage.toString(), new Object[0]);
            sequenceCount = 1000;
        }
        long countedTime = System.currentTimeMillis();
        // With zero to collect, upperBound stays -1, and both removal passes below still run with
        // that bound.
        if (sequenceCount != 0) {
            // Target rows and orphan-document rows feed one buffer sized to sequenceCount. After
            // both passes, the head of its queue becomes upperBound, the cut-off used for
            // removals.
            CacheCollector.SequenceBuffer buffer = new CacheCollector.SequenceBuffer(sequenceCount);
            CollectorDelegate targetDelegate = collector.delegate;
            TargetBufferAdder targetAdder = new TargetBufferAdder(buffer);
            SqlTargetCache targetCache = ((SqlReferenceDelegate) targetDelegate).persistence.targetCache;
            targetCache.persistence.query("SELECT target_proto FROM targets").forEach(new TargetRowReader(targetCache, targetAdder, 1));
            CollectorDelegate orphanDelegate = collector.delegate;
            SequenceBufferAdder sequenceAdder = new SequenceBufferAdder(buffer, 0);
            ((SqlReferenceDelegate) orphanDelegate).persistence.query("select sequence_number from target_documents group by path having COUNT(*) = 1 AND target_id = 0").forEach(new SequenceRowReader(sequenceAdder, 0));
            upperBound = buffer.queue.peek().longValue();
        }
        long determinedTime = System.currentTimeMillis();
        SqlTargetCache removalCache = ((SqlReferenceDelegate) collector.delegate).persistence.targetCache;
        // The one-element array lets TargetRemover count deletions from inside the row callback.
        // It is given each target_id whose last_listen_sequence_number is at most upperBound.
        int[] removedTargets = new int[1];
        SqlPersistence.Query targetQuery = removalCache.persistence.query("SELECT target_id FROM targets WHERE last_listen_sequence_number <= ?");
        targetQuery.binding(Long.valueOf(upperBound));
        targetQuery.forEach(new TargetRemover(removalCache, targets, removedTargets, 1));
        removalCache.saveMetadata();
        int targetsRemoved = removedTargets[0];
        long targetsTime = System.currentTimeMillis();
        SqlReferenceDelegate referenceDelegate = (SqlReferenceDelegate) collector.delegate;
        int[] removedDocuments = new int[1];
        ArrayList<DocKey> orphanKeys = new ArrayList<>();
        // Orphaned documents are read in pages of 100 until a page comes back short
        while (true) {
            SqlPersistence.Query orphanQuery = referenceDelegate.persistence.query("select path from target_documents group by path having COUNT(*) = 1 AND target_id = 0 AND sequence_number <= ? LIMIT ?");
            orphanQuery.binding(Long.valueOf(upperBound), Integer.valueOf(100));
            // forEach returns the number of rows handled, and a full page of 100 means more may
            // remain. For example, 250 orphans run as pages of 100, 100 and 50, stopping on the
            // third. The query has no offset, so each repeat sees only the rows still present
            // after the previous page.
            if (orphanQuery.forEach(new OrphanRemover(referenceDelegate, removedDocuments, orphanKeys)) != 100) {
                break;
            }
        }
        // Document cache entries are removed in one batch after paging ends, using the keys that
        // OrphanRemover gathered.
        referenceDelegate.persistence.documentCache.removeAll(orphanKeys);
        int documentsRemoved = removedDocuments[0];
        long endTime = System.currentTimeMillis();
        // The five timestamps give four phase durations plus the total. Locale.ROOT keeps the
        // numbers free of locale formatting.
        StringBuilder report = new StringBuilder("LRU Garbage Collection:\n");
        report.append("\tCounted targets in ");
        report.append(countedTime - startTime);
        report.append("ms\n");
        String summary = report.toString();
        Locale locale = Locale.ROOT;
        StringBuilder sequenceReport = new StringBuilder(summary);
        sequenceReport.append(String.format(locale, "\tDetermined least recently used %d sequence numbers in %dms\n", Integer.valueOf(sequenceCount), Long.valueOf(determinedTime - countedTime)));
        StringBuilder targetReport = new StringBuilder(sequenceReport.toString());
        targetReport.append(String.format(locale, "\tRemoved %d targets in %dms\n", Integer.valueOf(targetsRemoved), Long.valueOf(targetsTime - determinedTime)));
        StringBuilder documentReport = new StringBuilder(targetReport.toString());
        documentReport.append(String.format(locale, "\tRemoved %d documents in %dms\n", Integer.valueOf(documentsRemoved), Long.valueOf(endTime - targetsTime)));
        StringBuilder totalReport = new StringBuilder(documentReport.toString());
        totalReport.append(String.format(locale, "Total Duration: %dms", Long.valueOf(endTime - startTime)));
        LogWriter.log(1, "LruGarbageCollector", totalReport.toString(), new Object[0]);
        return new CacheCollector.Result();
    }

    /**
     * first is the MessageDisplay and second the Activity to show in. Only one message is active
     * at a time: a new one is stored with its callbacks and shown only while activeMessage is
     * null. Otherwise it is dropped, not queued.
     */
    @Override
    public final void displayMessage(MessageData message, MessageCallbacks callbacks) {
        MessageDisplay display = (MessageDisplay) this.first;
        Activity activity = (Activity) this.second;
        if (display.activeMessage == null) {
            display.activeMessage = message;
            display.activeCallbacks = callbacks;
            display.showActiveMessage(activity);
        } else {
            DisplayLog.debug("Active FIAM exists. Skipping trigger");
        }
    }

    /**
     * first is MainActivity and second the prompt. Success means a non-null result that is neither
     * empty nor "error", with no exception. On success, "imageCount" goes up by one (starting from
     * 0 when unset) and the preview sheet is posted. Anything else posts UiUpdateRunnable with
     * code 3.
     */
    @Override
    public final void onError(String result, Exception exception) {
        MainActivity mainActivity = (MainActivity) this.first;
        String prompt = (String) this.second;
        if (result != null && !result.equals("") && !result.equals("error") && exception == null) {
            AppUtils.saveInt(mainActivity, "imageCount", mainActivity.getSharedPreferences("imageCount", Context.MODE_PRIVATE).getInt("imageCount", 0) + 1);
            // Both outcomes post to the main looper because the runnables touch views and this
            // callback may arrive on another thread.
            new Handler(Looper.getMainLooper()).post(new PreviewSheetRunnable(mainActivity, prompt, result, 0));
        } else {
            new Handler(Looper.getMainLooper()).post(new app.credits.UiUpdateRunnable(mainActivity, 3));
        }
    }
}
