/*
 * Bundles several unrelated callback interfaces in one class whose only state is a delegate object
 * captured at construction. Each callback casts that delegate to the one type it works on, so an
 * instance fits only the callback that matches what was passed in, and a mismatched delegate makes
 * the cast throw ClassCastException. The callbacks cover scheduling stored contexts, finishing a
 * crash-report enqueue task, decoding a database row, switching MainActivity's panes from the
 * bottom navigation, and requiring a config value to be non-null.
 */
package app.texttoimage.ui;

import android.database.Cursor;
import android.util.Log;

import fa.RecordStore;

import g6.Logger;

import java.io.File;
import java.util.Objects;

public final class CrashReportHandler implements r7.SyncGuard.OnTaskListener, k4.EventStore.ResultCallback, com.google.android.gms.tasks.Continuation, ka.ReportListener, ad.ValueHandler,
        com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener {
    // Captured target; each callback casts it to the type it works on.
    public final Object delegate;

    public CrashReportHandler(Object delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object call() {
        i4.ContextScheduler task = (i4.ContextScheduler) delegate;
        // Schedules every active context once.
        for (c4.DeliveryContext context : task.store.loadActiveContexts()) {
            task.scheduler.schedule(context, 1);
        }
        return null;
    }

    /**
     * Returns true only when the task succeeded, and the report file is then deleted. A failed
     * delete is logged as a warning but still counts as sent. On failure the task's exception is
     * logged and false is returned.
     */
    @Override
    public final Object then(com.google.android.gms.tasks.Task result) {
        boolean sent;
        if (result.isSuccessful()) {
            k9.SessionReport report = (k9.SessionReport) result.getResult();
            Logger logger = Logger.instance;
            logger.debug(new StringBuilder().append("Crashlytics report successfully enqueued to DataTransport: ").append(report.getReportId()).toString());
            File file = report.getReportFile();
            if (file.delete()) {
                logger.debug(new StringBuilder().append("Deleted report file: ").append(file.getPath()).toString());
            } else {
                logger.warn(new StringBuilder().append("Crashlytics could not delete report file: ").append(file.getPath()).toString(), null);
            }
            sent = true;
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", result.getException());
            sent = false;
        }
        return Boolean.valueOf(sent);
    }

    @Override
    public final Object apply(Object o) {
        RecordStore self = (RecordStore) delegate;
        // Reads column 0 as an int and column 1 as a blob from the cursor's current row, so the
        // query must select those columns in that order.
        Cursor c = (Cursor) o;
        return self.decode(c.getInt(0), c.getBlob(1));
    }

    /**
     * MainActivity's bottom navigation: home shows the main pane, gallery the gallery pane with
     * the saved images read again.
     */
    @Override
    public final boolean onNavigationItemSelected(android.view.MenuItem item) {
        com.dralador.texttoimage.activities.MainActivity activity = (com.dralador.texttoimage.activities.MainActivity) delegate;
        boolean home = item.getItemId() == com.dralador.texttoimage.R.id.navigation_home;
        activity.galleryLayout.setVisibility(home ? android.view.View.GONE : android.view.View.VISIBLE);
        activity.mainLayout.setVisibility(home ? android.view.View.VISIBLE : android.view.View.GONE);
        activity.inspirationLayout.setVisibility(home ? android.view.View.VISIBLE : android.view.View.GONE);
        if (!home) activity.loadMyGallery();
        return true;
    }

    @Override
    public final void handle(ad.ValueSource e) {
        Objects.requireNonNull(((za.ConfigHolder) delegate).value);
    }
}
