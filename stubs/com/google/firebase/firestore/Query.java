// Stand-in for Cloud Firestore's Query: runs its core query against the in-process store.
package com.google.firebase.firestore;

/**
 * Builds only equality filters and ascending orderings, and get() returns an already completed
 * task read from the in-process store.
 */
public class Query {
    public final com.google.firebase.firestore.core.Query query;
    public final FirebaseFirestore firestore;

    public Query(com.google.firebase.firestore.core.Query query, FirebaseFirestore firestore) { this.query = query; this.firestore = firestore; }

    /** The matching documents, as a completed task. */
    public com.google.android.gms.tasks.Task<QuerySnapshot> get() { return com.google.android.gms.tasks.Tasks.forResult(new QuerySnapshot(this, query.run(firestore), firestore)); }

    /** Parses a public filter into a core filter. */
    public com.google.firebase.firestore.core.Filter parseFilter(Filter filter) {
        // Any other Filter kind fails with ClassCastException.
        Filter.UnaryFilter f = (Filter.UnaryFilter) filter;
        return new com.google.firebase.firestore.core.FieldFilter(f.field.internalPath, com.google.firebase.firestore.core.FieldFilter.Operator.EQUAL, new com.google.firestore.v1.Value(FirebaseFirestore.GSON.toJsonTree(f.value)));
    }

    public void validateOrderByFieldMatchesInequality(com.google.firebase.firestore.model.FieldPath orderBy, com.google.firebase.firestore.model.FieldPath inequality) {
        if (!orderBy.equals(inequality))
            throw new IllegalArgumentException(String.format("Invalid query. You have an inequality where filter (whereLessThan(), whereGreaterThan(), etc.) on field '%s' and so you must also have '%s' as your first orderBy() field, but your first orderBy() is currently on field '%s' instead.", inequality.canonicalString(), inequality.canonicalString(), orderBy.canonicalString()));
    }

    public Query whereEqualTo(String field, Object value) { return new Query(query.filter(parseFilter(new Filter.UnaryFilter(FieldPath.fromDotSeparatedPath(field), value))), firestore); }
    public Query orderBy(String field) { return new Query(query.orderBy(new com.google.firebase.firestore.core.OrderBy(1, FieldPath.fromDotSeparatedPath(field).internalPath)), firestore); }
}
