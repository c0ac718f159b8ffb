// Stand-in for a play-services-measurement flag supplier (obfuscated q6.z1_2; compile-level).
package q6;

public interface z1_2 { Object h_5(); }
