// Stand-in for Play services Tasks' OnFailureListener (obfuscated v6.e).
package v6;

public interface e { void b(Exception e); }
