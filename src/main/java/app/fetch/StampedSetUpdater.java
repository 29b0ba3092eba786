/*
 * Rebuilds every Set-valued preference against a key formatted from the current time. A set that
 * contains that key is replaced by an unmodifiable one-element set holding only that key. A set
 * that lacks it is removed. The number of sets kept is then written under seedCountKey, or that
 * key is removed when none were kept.
 */
package app.fetch;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class StampedSetUpdater implements Function1 {
    private final TimeKeyFormatter formatter;

    public StampedSetUpdater(TimeKeyFormatter timeKeyFormatter) {
        this.formatter = timeKeyFormatter;
    }

    @Override
    public final Object invoke(Object obj) {
        PreferenceStore store = (PreferenceStore) obj;
        long j = 0;
        // Entries whose values are not Sets, including the Long count itself, pass through
        // unchanged.
        for (Map.Entry next : store.getAll().entrySet()) {
            if (next.getValue() instanceof Set) {
                StoreKeys.StoreKey storeKey = (StoreKeys.StoreKey) next.getKey();
                // The key is formatted again for each entry, from System.currentTimeMillis at that
                // moment.
                String format = this.formatter.format(System.currentTimeMillis());
                if (((Set) next.getValue()).contains(format)) {
                    j++;
                    // The loop runs once, for index 0, so the new set always holds exactly the one
                    // non-null formatted key.
                    Object[] elements = {format};
                    HashSet uniqueElements = new HashSet(1);
                    for (int i = 0; i <= 0; ++i) {
                        Object element = elements[i];
                        if (!uniqueElements.add(Objects.requireNonNull(element))) {
                            throw new IllegalArgumentException("duplicate element: ".concat(String.valueOf(element)));
                        }
                    }
                    Set singleton = Collections.unmodifiableSet(uniqueElements);
                    Intrinsics.checkNotNullParameter(storeKey, "");
                    store.put(storeKey, singleton);
                } else {
                    // A set without the current key is dropped entirely, not emptied.
                    store.remove(storeKey);
                }
            }
        }
        // For example, three sets of which two contain the key leave two singletons and a count of
        // 2; if no set contains it, the count key is deleted.
        if (j == 0) {
            store.remove(TimeKeyFormatter.seedCountKey);
        } else {
            StoreKeys.StoreKey storeKey2 = TimeKeyFormatter.seedCountKey;
            Long valueOf = j;
            Intrinsics.checkNotNullParameter(storeKey2, "");
            store.put(storeKey2, valueOf);
        }
        return null;
    }

}
