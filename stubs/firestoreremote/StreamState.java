// Stand-in for Firestore's AbstractStream.State: compile-level only.
package firestoreremote;

public enum StreamState {
    Initial, Starting, Open, Healthy, Error, Backoff
}
