// Stand-in for Cloud Firestore's model Document (compile-level).
package com.google.firebase.firestore.model;

public interface Document {}
