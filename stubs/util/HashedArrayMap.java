// Stand-in for Glide's CachedHashCodeArrayMap (an AndroidX SimpleArrayMap): insertion-ordered keys and values.
package util;

import java.util.ArrayList;
import java.util.Objects;

public class HashedArrayMap<K, V> {
    /**
     * Keys keep insertion order, so keyAt and valueAt differ from SimpleArrayMap, which keeps
     * entries sorted by key hash code.
     */
    private final ArrayList<K> keys = new ArrayList<>();
    private final ArrayList<V> vals = new ArrayList<>();

    public int size() {
        return keys.size();
    }

    public K keyAt(int i) {
        return keys.get(i);
    }

    public V valueAt(int i) {
        return vals.get(i);
    }

    public boolean containsKey(Object key) {
        return keys.contains(key);
    }

    public V getOrDefault(Object key, V defaultValue) {
        int i = keys.indexOf(key);
        return i < 0 ? defaultValue : vals.get(i);
    }

    public V put(K key, V value) {
        int i = keys.indexOf(key);
        if (i >= 0) {
            return vals.set(i, value);
        }
        keys.add(key);
        vals.add(value);
        return null;
    }

    public void putAll(HashedArrayMap<? extends K, ? extends V> other) {
        for (int i = 0; i < other.size(); i++) {
            put(other.keyAt(i), other.valueAt(i));
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof HashedArrayMap) || ((HashedArrayMap<?, ?>) o).size() != size()) {
            return false;
        }
        HashedArrayMap<?, ?> other = (HashedArrayMap<?, ?>) o;
        for (int i = 0; i < size(); i++) {
            if (!other.containsKey(keys.get(i)) || !Objects.equals(vals.get(i), other.getOrDefault(keys.get(i), null))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Recomputed on every call, unlike Glide's CachedHashCodeArrayMap, which caches the hash
        // until the map changes.
        int h = 0;
        for (int i = 0; i < size(); i++) {
            h += Objects.hashCode(keys.get(i)) ^ Objects.hashCode(vals.get(i));
        }
        return h;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        for (int i = 0; i < size(); i++) {
            sb.append(i == 0 ? "" : ", ").append(keys.get(i)).append('=').append(vals.get(i));
        }
        return sb.append('}').toString();
    }
}
