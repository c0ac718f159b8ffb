// Stand-in for Cloud Firestore's FieldValue; DeleteFieldValue is the delete sentinel.
package com.google.firebase.firestore;

public abstract class FieldValue {
    public static class DeleteFieldValue extends FieldValue {}
}
