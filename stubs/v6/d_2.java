// Stand-in for Play services Tasks' OnCompleteListener (obfuscated v6.d_2).
package v6;

public interface d_2 { void f(i_2 task); }
