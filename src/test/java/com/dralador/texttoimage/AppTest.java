package com.dralador.texttoimage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/** Base of the app's tests: the stand-in server runs, the Firestore stand-in starts from its seed. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void startStandIns() throws Exception {
        StandInServer.start(0);
        FirebaseFirestore.getInstance().clearPersistence();
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Lets background work (server calls, image loads) finish and its results reach the main thread. */
    protected static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) throws InterruptedException {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** The next activity that the app started, or null. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Marks the intro as seen, so MainActivity opens itself. */
    protected static void introSeen() {
        context().getSharedPreferences("introCompleted", Context.MODE_PRIVATE).edit().putBoolean("introCompleted", true).apply();
    }
}
