/*
 * Value wrapper around a map of extras whose equality, hash and string form are those of the map
 * itself.
 */
package app.ads;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ExtrasMap {

    public static final ExtrasMap EMPTY;

    public final Map values;

    static {
        HashMap hashMap = new HashMap();
        // Shared empty instance whose map is unmodifiable.
        EMPTY = new ExtrasMap(Collections.unmodifiableMap(hashMap));
    }

    public ExtrasMap(Map values) {
        // Stores the caller's map by reference, so later changes to that map show through this
        // object.
        this.values = values;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ExtrasMap)) {
            return false;
        }
        ExtrasMap extrasMap = (ExtrasMap) obj;
        return values.equals(extrasMap.values);
    }

    @Override
    public final int hashCode() {
        return values.hashCode();
    }

    @Override
    public final String toString() {
        return values.toString();
    }
}
