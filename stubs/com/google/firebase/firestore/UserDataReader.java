// Stand-in for Cloud Firestore's UserDataReader: turns a user value into a stored value.
package com.google.firebase.firestore;

public class UserDataReader {
    public com.google.firestore.v1.Value parseData(Object value, com.google.firebase.firestore.core.UserData.ParseContext context) {
        return value instanceof FieldValue ? null : new com.google.firestore.v1.Value(FirebaseFirestore.GSON.toJsonTree(value));
    }
}
