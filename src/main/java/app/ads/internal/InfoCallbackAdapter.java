/*
 * Hands each StatusResult from ServiceClient.InfoCallback straight to FailureHandler.handle; the
 * call is unguarded, so delegate must be non-null.
 */
package app.ads.internal;

import api.FailureHandler;

import common.StatusResult;

// Forwards client result callbacks to the delegate.
public final class InfoCallbackAdapter implements ServiceClient.InfoCallback {
  public final FailureHandler delegate;

  public InfoCallbackAdapter(FailureHandler delegate) {
    this.delegate = delegate;
  }

  @Override
  public void onInfo(StatusResult description) {
    delegate.handle(description);
  }
}
