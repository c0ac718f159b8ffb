// Compile-level stand-in for a Firestore local-store internal (SDK role only).
package n;

public final class e {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
}
