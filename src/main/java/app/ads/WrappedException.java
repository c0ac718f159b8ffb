/*
 * Coded exception that carries a connection error code with a cause and, optionally, a message;
 * both constructors only forward to the base class.
 */
package app.ads;

public final class WrappedException extends CodedException {

    public WrappedException(String message, Throwable cause, int connectionErrorCode) {
        super(message, cause, connectionErrorCode);
    }

    public WrappedException(Throwable cause, int connectionErrorCode) {
        super(cause, connectionErrorCode);
    }
}
