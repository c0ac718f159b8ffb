/*
 * Wraps a map whose values are lists and forwards to it through delegate() without copying. Each
 * query filters null out on its own: entrySet and keySet are filtered views, get and containsKey
 * reject null, and size and isEmpty discount a null entry.
 */
package app.ads;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Map view that leaves out the null key.
public final class MultimapAsMap extends DelegatingMap {

    public final Map multimap;

    public MultimapAsMap(Map multimap) {
        this.multimap = multimap;
    }

    @Override
    public final Object delegate() {
        return this.multimap;
    }

    @Override
    public final boolean containsKey(Object key) {
        return key != null && super.containsKey(key);
    }

    @Override
    public final boolean equals(Object object) {
        return object != null && MapEquality.areEqual(this, object);
    }

    @Override
    public final int hashCode() {
        // Hashes the filtered entry set, so two views that differ only in their null entry hash
        // the same.
        return Helpers.hashOf(entrySet());
    }

    @Override
    public final Set entrySet() {
        return Helpers.filter(this.multimap.entrySet(), NonNullEntryKeyFilter.INSTANCE);
    }

    @Override
    public final Object get(Object key) {
        if (key == null) {
            return null;
        }
        // Values are cast to List, so a value of any other type fails here; an absent key gives
        // null.
        List value = (List) this.multimap.get(key);
        return value;
    }

    @Override
    public final boolean isEmpty() {
        // A map holding only the null key counts as empty: {null=[a]} has size 1 and contains
        // null, so this returns true.
        if (multimap.isEmpty() || (super.size() == 1 && super.containsKey(null))) {
            return true;
        }
        return false;
    }

    @Override
    public final Set keySet() {
        return Helpers.filter(this.multimap.keySet(), NonNullKeyFilter.INSTANCE);
    }

    @Override
    public final boolean containsValue(Object object) {
        // Searches the filtered entries, so a value stored only under the null key is not found.
        Iterator iterator = entrySet().iterator();
        if (object == null) {
            while (iterator.hasNext()) {
                if (((Map.Entry) iterator.next()).getValue() == null) {
                    return true;
                }
            }
            return false;
        }
        while (iterator.hasNext()) {
            if (object.equals(((Map.Entry) iterator.next()).getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int size() {
        // Removes the null key from the delegate's count: {null=[a], x=[b]} gives 2 - 1 = 1.
        return super.size() - (super.containsKey(null) ? 1 : 0);
    }

}
