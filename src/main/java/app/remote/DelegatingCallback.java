/*
 * Forwards results to the delegate. An incoming exception is printed and passed on with a null
 * result. If the delegate throws, the error is printed and the delegate is called again with null
 * and the caught exception.
 */
package app.remote;

import app.credits.ErrorListener;

public final class DelegatingCallback implements ErrorListener {
  public final ErrorListener delegate;

  public DelegatingCallback(ErrorListener delegate) {
    this.delegate = delegate;
  }

  @Override
  public void onError(String result, Exception exception) {
    if (exception != null) {
      exception.printStackTrace();
      delegate.onError(null, exception);
      return;
    }
    try {
      if (delegate != null) {
        delegate.onError(result, exception);
      }
    } catch (Exception e) {
      e.printStackTrace();
      delegate.onError(null, e);
    }
  }
}
