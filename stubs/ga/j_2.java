// Stand-in for Cloud Firestore's model DocumentKey (obfuscated ga.j_2; compile-level).
package ga;

public class j_2 {}
