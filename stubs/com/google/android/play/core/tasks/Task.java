// Stand-in for Play Core Task: always already complete.
package com.google.android.play.core.tasks;

/**
 * Has no addOnCompleteListener, unlike Play Core's Task.
 */
public class Task {
    public final boolean successful;
    public final Object result;

    public Task(boolean successful, Object result) {
        this.successful = successful;
        this.result = result;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public Object getResult() {
        return result;
    }
}
