/*
 * Wraps an IdentityHashMap keyed by IdentityKey objects, so two keys with the same label remain
 * separate entries. equals matches keys by reference and values by Objects.equals. hashCode sums
 * one hash per entry, so the result does not depend on iteration order.
 */
package app.fetch;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class IdentityKeyedMap {
    /**
     * IdentityKey does not override equals, so keys compare by reference. The label is used only
     * by toString.
     */
    public static final class IdentityKey<T> {
        private final String label;

        IdentityKey(String s) {
            this.label = s;
        }

        @Override
        public final String toString() {
            return label;
        }
    }
    private final IdentityHashMap<IdentityKey<?>, Object> entries;

    private IdentityKeyedMap(IdentityHashMap<IdentityKey<?>, Object> identityHashMap) {
        this.entries = identityHashMap;
    }

    @Override
    public final String toString() {
        return entries.toString();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        IdentityKeyedMap other = (IdentityKeyedMap) object;
        // Checking size first lets the loop test one direction only: with equal sizes, finding
        // every key of this map in the other means the key sets match.
        if (entries.size() != other.entries.size()) {
            return false;
        }
        for (Map.Entry<IdentityKey<?>, Object> entry : entries.entrySet()) {
            // Needed because get returns null both for a missing key and for a key mapped to null.
            if (!other.entries.containsKey(entry.getKey())) {
                return false;
            }
            if (!Objects.equals(entry.getValue(), other.entries.get(entry.getKey()))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Summing does not depend on order, which matches equals. For example, entries hashing to
        // 3 and 5 give 8 in either iteration order.
        int n = 0;
        Iterator<Map.Entry<IdentityKey<?>, Object>> iterator = entries.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<IdentityKey<?>, Object> entry = iterator.next();
            n += Objects.hash(entry.getKey(), entry.getValue());
        }
        return n;
    }

    static {
        IdentityHashMap identityHashMap = new IdentityHashMap();
        new IdentityKeyedMap(identityHashMap);
    }
}
