/*
 * Walks every value of an ImmutableMultimap key by key. The constructor takes the backing map's
 * cached collection of per-key value collections, building it and storing it on the map when
 * absent. The outer iterator steps through those collections while innerIterator walks the current
 * one.
 */
package app.fetch;

import java.util.Iterator;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableMap;

final class ValueIterator extends ListCursor {
    private ImmutableMultimap owner;
    private Iterator outerIterator;
    private Iterator innerIterator;

    ValueIterator(ImmutableMultimap immutableMultimap) {
        owner = immutableMultimap;
        ImmutableMap immutableMap = immutableMultimap.map;
        ImmutableCollection immutableCollection = immutableMap.valuesCache;
        if (immutableCollection == null) {
            immutableCollection = immutableMap.buildValues();
            immutableMap.valuesCache = immutableCollection;
        }
        outerIterator = immutableCollection.cursor();
        innerIterator = Iterators.Holder.emptyIterator;
    }

    @Override
    public final boolean hasNext() {
        return innerIterator.hasNext() || outerIterator.hasNext();
    }

    @Override
    public final Object next() {
        // Only one outer step is taken per call, so every per-key collection must be non-empty, or
        // next() fails on the fresh cursor.
        if (!innerIterator.hasNext()) {
            innerIterator = ((ImmutableCollection) outerIterator.next()).cursor();
        }
        return innerIterator.next();
    }
}
