// Compile-level stand-in for a Firestore local-store internal (SDK role only).
package t9;

import java.util.Map;

public abstract class c_2<K, V> implements Iterable<Map.Entry<K, V>> {
    public V c(Object key) {
        return null;
    }

    public int size() {
        return 0;
    }
}
