// Stand-in for Cloud Firestore's core Query: path, filters, orderings, limit; run against the store.
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.model.FieldPath;
import com.google.firestore.v1.Value;
import com.google.gson.JsonElement;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class Query {
    public final List<OrderBy> explicitSortOrder;
    public final List<Filter> filters;
    public final String path, collectionGroup;
    public final long limit;
    public final int limitType;
    public final Object startAt, endAt;

    public Query(String path) { this(path, null, new ArrayList<>(), new ArrayList<>(), -1, 1, null, null); }

    public Query(String path, String collectionGroup, List<Filter> filters, List<OrderBy> orderBy, long limit, int limitType, Object startAt, Object endAt) {
        this.path = path; this.collectionGroup = collectionGroup; this.filters = filters; explicitSortOrder = orderBy; this.limit = limit; this.limitType = limitType; this.startAt = startAt; this.endAt = endAt;
    }

    /** Field of the first inequality filter, or null. */
    public FieldPath inequalityField() {
        for (Filter x : filters) for (FieldFilter m : x.getFlattenedFilters()) if (m.isInequality()) return m.field;
        return null;
    }
    /** Field of the first explicit ordering, or null. */
    public FieldPath getFirstOrderByField() { return explicitSortOrder.isEmpty() ? null : explicitSortOrder.get(0).field; }
    public boolean isDocumentQuery() { return path.split("/").length % 2 == 0; }

    public Query filter(Filter filter) {
        List<Filter> l = new ArrayList<>(filters);
        l.add(filter);
        return new Query(path, collectionGroup, l, explicitSortOrder, limit, limitType, startAt, endAt);
    }
    public Query orderBy(OrderBy o) {
        List<OrderBy> l = new ArrayList<>(explicitSortOrder);
        l.add(o);
        return new Query(path, collectionGroup, filters, l, limit, limitType, startAt, endAt);
    }

    /** The matching documents, ordered by the orderings and then by id. */
    public ViewSnapshot run(FirebaseFirestore db) {
        List<DocumentSnapshot> out = new ArrayList<>();
        for (DocumentSnapshot doc : db.all(path)) {
            boolean ok = true;
            for (Filter x : filters) ok &= x.matches(doc);
            if (ok) out.add(doc);
        }
        Comparator<DocumentSnapshot> cmp = (x, y) -> 0;
        for (OrderBy o : explicitSortOrder) {
            Comparator<DocumentSnapshot> c = (x, y) -> Value.compare(value(x, o.field), value(y, o.field));
            cmp = cmp.thenComparing(o.direction == 1 ? c : c.reversed());
        }
        // Documents lacking an ordered field are kept, and ties break on ascending id even after a
        // descending ordering, unlike Firestore, which drops such documents and breaks ties in the
        // last ordering's direction.
        out.sort(cmp.thenComparing(DocumentSnapshot::getId));
        // Only limit applies: limitType, startAt, endAt and collectionGroup change nothing.
        return new ViewSnapshot(limit >= 0 && out.size() > limit ? out.subList(0, (int) limit) : out);
    }
    static JsonElement value(DocumentSnapshot doc, FieldPath field) { return doc.exists() ? field.get(doc.fields()) : null; }
}
