// Stand-in for Firestore's ActivityScope: compile-level only.
package firestorecore;

import java.util.ArrayList;
import java.util.List;

public final class ActivityScope {
    public static <T> T castFragment(Class<T> type, Object fragment, String tag) {
        // A mismatched fragment gives null; Firestore throws IllegalStateException there.
        return type.isInstance(fragment) ? type.cast(fragment) : null;
    }

    public static class StopListenerFragment {
        public boolean l;
        public final CallbackList callbackList = new CallbackList();
    }

    public static class CallbackList {
        public final List<Runnable> callbacks = new ArrayList<>();
    }
}
