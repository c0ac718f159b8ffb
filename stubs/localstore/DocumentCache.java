// Stand-in for Firestore's RemoteDocumentCache: compile-level only.
package localstore;

import java.util.List;

import docmodel.DocKey;

public class DocumentCache {
    public void removeAll(List<DocKey> keys) {
    }
}
