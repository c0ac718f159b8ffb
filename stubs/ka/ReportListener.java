// Compile-level stand-in for a Firestore local-store internal (SDK role only).
package ka;

public interface ReportListener {
    Object apply(Object o);
}
