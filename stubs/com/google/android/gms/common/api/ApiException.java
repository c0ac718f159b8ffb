// Stand-in for Play services ApiException.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    private final int statusCode;

    /**
     * Takes a bare code, not a Status.
     */
    public ApiException(int statusCode) {
        super(statusCode + ": sign-in cancelled");
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
