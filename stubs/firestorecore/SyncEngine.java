// Stand-in for Firestore's SyncEngine: compile-level only.
package firestorecore;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import firestorelocal.LocalStore;
import firestoreremote.RemoteStore;
import rpc.RpcStatus;

public class SyncEngine {
    public final Map<Query, QueryView> queryViewsByQuery = new HashMap<>();
    public final Map<Integer, List<Query>> queriesByTarget = new HashMap<>();
    public LocalStore localStore;
    public RemoteStore remoteStore;

    public void assertCallback(String method) {
    }

    /**
     * Only unmaps targetId; Firestore also removes its query views.
     */
    public void removeAndCleanupTarget(int targetId, RpcStatus status) {
        queriesByTarget.remove(targetId);
    }
}
