// Compile-level stand-in for an In-App Messaging internal (SDK role only).
package xa;

public interface i_2 {
    com.google.android.gms.tasks.Task<String> getId();

    com.google.android.gms.tasks.Task getToken();
}
