// Stand-in for Play Core Task (obfuscated l8.m_2): e() = isSuccessful, d() = getResult; always already complete.
package l8;

public class m_2 {
    public final boolean successful;
    public final Object result;

    public m_2(boolean successful, Object result) {
        this.successful = successful;
        this.result = result;
    }

    public boolean e() {
        return successful;
    }

    public Object d() {
        return result;
    }
}
