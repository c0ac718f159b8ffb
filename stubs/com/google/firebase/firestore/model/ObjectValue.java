// Stand-in for Cloud Firestore's ObjectValue, used as the parsed update: field path -> value (null deletes).
package com.google.firebase.firestore.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class ObjectValue {
    public final Map<FieldPath, com.google.firestore.v1.Value> a = new LinkedHashMap<>();
    public void set(FieldPath path, com.google.firestore.v1.Value value) { a.put(path, value); }
}
