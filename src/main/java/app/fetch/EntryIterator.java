/*
 * Walks every key-value pair of an ImmutableMultimap as a flat run of immutable entries. The
 * constructor takes the backing map's keysCache set, building it and storing it on the map if it
 * is absent, and walks it as the outer level. Each of its elements is read as a Map.Entry from a
 * key to that key's value collection, and innerIterator walks the collection of the key held in
 * currentKey.
 */
package app.fetch;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableMap;

final class EntryIterator extends ListCursor {
    private ImmutableMultimap owner;
    private Iterator outerIterator;
    private Object currentKey;
    private Iterator innerIterator;

    EntryIterator(ImmutableMultimap immutableMultimap) {
        owner = immutableMultimap;
        ImmutableMap immutableMap = immutableMultimap.map;
        ImmutableSet keysCache = immutableMap.keysCache;
        if (keysCache == null) {
            keysCache = immutableMap.buildKeys();
            immutableMap.keysCache = keysCache;
        }
        outerIterator = keysCache.cursor();
        currentKey = null;
        innerIterator = Iterators.Holder.emptyIterator;
    }

    @Override
    public final boolean hasNext() {
        return innerIterator.hasNext() || outerIterator.hasNext();
    }

    @Override
    public final Object next() {
        // innerIterator starts empty, so the first call always steps the outer iterator. Later
        // calls step it only when the current key's values are used up. Only one outer step is
        // taken per call, so every value collection must be non-empty, or innerIterator.next()
        // fails on the fresh cursor.
        if (!innerIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) outerIterator.next();
            currentKey = entry.getKey();
            innerIterator = ((ImmutableCollection) entry.getValue()).cursor();
        }
        Objects.requireNonNull(currentKey);
        // Each call makes a new SimpleImmutableEntry, so returned entries reject setValue and
        // share nothing with one another.
        return new AbstractMap.SimpleImmutableEntry<>(currentKey, innerIterator.next());
    }
}
