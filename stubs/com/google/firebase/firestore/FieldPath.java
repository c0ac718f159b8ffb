// Stand-in for Cloud Firestore's public FieldPath.
package com.google.firebase.firestore;

public class FieldPath {
    public final com.google.firebase.firestore.model.FieldPath internalPath;
    FieldPath(com.google.firebase.firestore.model.FieldPath path) { internalPath = path; }
    public static FieldPath fromDotSeparatedPath(String path) {
        // Firestore also rejects ~ * / [ ], which this check lets through.
        if (path == null || path.isEmpty() || path.startsWith(".") || path.endsWith(".") || path.contains(".."))
            throw new IllegalArgumentException("Invalid field path (" + path + "). Paths must not be empty, begin with '.', end with '.', or contain '..'");
        return new FieldPath(new com.google.firebase.firestore.model.FieldPath(java.util.Arrays.asList(path.split("\\."))));
    }
}
