// Compile-level stand-in for Play services' GoogleApiClient.ConnectionCallbacks (used only by app/ads/internal).
package api;

public interface ConnectionListener {
    void ready();

    void stateChanged(int state);
}
