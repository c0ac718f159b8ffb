// Stand-in for Firestore's core Query: compile-level only.
package firestorecore;

public class Query {
}
