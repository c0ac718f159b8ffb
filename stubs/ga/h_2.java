// Stand-in for Cloud Firestore's model Document (obfuscated ga.h_2; compile-level).
package ga;

public interface h_2 {}
