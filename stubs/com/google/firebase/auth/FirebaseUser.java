// Stand-in for Firebase Auth's FirebaseUser: the signed-in account's email and display name.
package com.google.firebase.auth;

public class FirebaseUser {
    private final String email, name;
    public FirebaseUser(String email, String name) { this.email = email; this.name = name; }
    public String getDisplayName() { return name; }
    public String getEmail() { return email; }
}
