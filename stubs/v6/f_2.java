// Stand-in for Play services Tasks' OnSuccessListener (obfuscated v6.f_2).
package v6;

public interface f_2 { void onSuccess(Object result); }
