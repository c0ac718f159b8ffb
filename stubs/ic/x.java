// Compile-level stand-in for a protobuf-lite internal (SDK role only).
package ic;

public abstract class x {
    public byte[] h() {
        return null;
    }

    public static class a_2 {
        public Object b;

        public void m() {
        }

        public Object k() {
            return b;
        }
    }
}
