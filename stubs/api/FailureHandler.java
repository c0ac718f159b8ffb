// Compile-level stand-in for Play services' OnConnectionFailedListener (used only by app/ads/internal).
package api;

import common.StatusResult;

public interface FailureHandler {
    void handle(StatusResult result);
}
