/*
 * Single-method callback through which a result arrives as a String.
 */
package app.credits;

public interface ResultCallback {
    void onResult(String str);
}
