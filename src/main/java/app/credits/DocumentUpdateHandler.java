/*
 * A single shared instance serves two callbacks. As a task failure listener it logs document
 * update errors; h_5 returns ba_2.b.h().g0() narrowed to int and boxed.
 */
package app.credits;

import android.util.Log;

import h6.ba_2;

import q6.a2_2;
import q6.b2_2;
import q6.z1_2;

public final class DocumentUpdateHandler implements com.google.android.gms.tasks.OnFailureListener, z1_2 {
    public static final DocumentUpdateHandler instance = new DocumentUpdateHandler();

    @Override
    public final Object h_5() {
        a2_2 flagState = b2_2.b;
        return Integer.valueOf((int) ba_2.b.h().g0());
    }

    @Override
    public final void onFailure(Exception e) {
        Log.e("FirestoreManager", "Error updating document", e);
    }
}
