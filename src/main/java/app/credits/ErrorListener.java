/*
 * Callback contract for reporting a failure with a message and its exception.
 */
package app.credits;

public interface ErrorListener {

    void onError(String message, Exception e);
}
