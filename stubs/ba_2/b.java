// Stand-in for a play-services-measurement phenotype flag set (obfuscated ba_2.b; compile-level): every flag reads 0.
package ba_2;

public class b {
    private static final b instance = new b();
    public static b h() { return instance; }
    public long g0() { return 0L; }
}
