package app.credits;

/**
 * SDK role only (In-App Messaging stream operators, no app call site): mode 4 maps any value to the
 * captured content; other modes hand the value on.
 */
public final class CallbackDispatcher implements gd.c_2 {
    public final Object target;
    public final int mode;

    public CallbackDispatcher(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final Object a(Object obj) {
        return mode == 4 ? target : obj;
    }
}
