// Stand-in for Play Core OnCompleteListener (obfuscated l8.a_2): b() = onComplete.
package l8;

public interface a_2 {
    void b(m_2 task);
}
