// Stand-in for Cloud Firestore's core Filter.
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.DocumentSnapshot;
import java.util.List;

public abstract class Filter {
    public abstract List<FieldFilter> getFlattenedFilters();
    public abstract boolean matches(DocumentSnapshot doc);
}
