// Compile-level stand-in for a Guava collection helper bundled in the Mobile Ads SDK.
package app.ads;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Unlike Guava's ForwardingMap, equals, hashCode and toString are not forwarded to the delegate
 * here, so they keep Object identity.
 */
public abstract class DelegatingMap implements Map {
    protected abstract Object delegate();

    private Map map() {
        return (Map) delegate();
    }

    public int size() { return map().size(); }
    public boolean isEmpty() { return map().isEmpty(); }
    public boolean containsKey(Object key) { return map().containsKey(key); }
    public boolean containsValue(Object value) { return map().containsValue(value); }
    public Object get(Object key) { return map().get(key); }
    public Object put(Object key, Object value) { return map().put(key, value); }
    public Object remove(Object key) { return map().remove(key); }
    public void putAll(Map m) { map().putAll(m); }
    public void clear() { map().clear(); }
    public Set keySet() { return map().keySet(); }
    public Collection values() { return map().values(); }
    public Set entrySet() { return map().entrySet(); }
}
