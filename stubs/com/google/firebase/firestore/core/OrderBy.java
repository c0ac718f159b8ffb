// Stand-in for Cloud Firestore's core OrderBy: direction 1 is ascending.
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.model.FieldPath;

public class OrderBy {
    public final int direction;
    public final FieldPath field;
    public OrderBy(int direction, FieldPath field) { this.direction = direction; this.field = field; }
}
