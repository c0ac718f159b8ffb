// Stand-in for Play services Tasks' Continuation (obfuscated v6.a_2).
package v6;

public interface a_2 { Object g(i_2 task); }
