// Compile-level stand-in for an In-App Messaging internal (SDK role only).
package xa;

public interface i_2 {
    v6.i_2<String> getId();

    v6.i_2 getToken();
}
