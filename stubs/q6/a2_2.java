// Stand-in for a play-services-measurement flag holder (obfuscated q6.a2_2; compile-level).
package q6;

public class a2_2 {}
