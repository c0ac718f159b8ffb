// Stand-in for Cloud Firestore's model DocumentKey (compile-level).
package com.google.firebase.firestore.model;

public class DocumentKey {}
