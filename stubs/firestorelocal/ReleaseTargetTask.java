// Stand-in for Firestore's LocalStore release-target step: compile-level only.
package firestorelocal;

public final class ReleaseTargetTask implements Runnable {
    public final LocalStore store;
    public final int targetId;

    public ReleaseTargetTask(LocalStore store, int targetId) {
        this.store = store;
        this.targetId = targetId;
    }

    @Override
    public void run() {
    }
}
