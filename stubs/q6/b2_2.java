// Stand-in for a play-services-measurement flag registry (obfuscated q6.b2_2; compile-level).
package q6;

public class b2_2 { public static final a2_2 b = new a2_2(); }
