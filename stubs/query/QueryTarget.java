// Stand-in for Firestore's Target: compile-level only.
package query;

public class QueryTarget {
}
