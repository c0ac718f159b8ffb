/*
 * Bridges ServiceClient.StateCallback to a ConnectionListener, passing the state int through
 * unchanged; calls on delegate are unguarded, so it must not be null.
 */
package app.ads.internal;

import api.ConnectionListener;

// Forwards client state callbacks to the delegate.
public final class CallbackAdapter implements ServiceClient.StateCallback {
  public final ConnectionListener delegate;

  public CallbackAdapter(ConnectionListener delegate) {
    this.delegate = delegate;
  }

  @Override
  public void onReady() {
    delegate.ready();
  }

  @Override
  public void onStateChanged(int state) {
    delegate.stateChanged(state);
  }
}
