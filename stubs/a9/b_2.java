// Stand-in for Firestore's util Assert (obfuscated a9.b_2); its instance is the no-op success listener of the credits update.
package a9;

public class b_2 implements com.google.android.gms.tasks.OnSuccessListener {
    public void onSuccess(Object result) {}
    /** hardAssert. */
    public static void r(boolean ok, String message, Object... args) { if (!ok) throw l(String.format(message, args)); }
    /** fail. */
    public static AssertionError l(String message) { throw new AssertionError("INTERNAL ASSERTION FAILED: " + message); }
}
