// Stand-in for RxJava Completable (as used by In-App Messaging): compile-level only, complete at once.
package inappmsg;

public class Completion {
    public Completion doOnComplete(Runnable action) {
        action.run();
        return this;
    }
}
