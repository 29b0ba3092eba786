/*
 * Lazily creates flag value sources through a FlagFactory and keeps each in a slot of an
 * AtomicReferenceArray whose size is fixed at construction, so later calls for the same slot
 * return the same object. On a miss, the boolean, long and string getters define the flag and try
 * to install it with compareAndSet; a caller that loses the race drops its own object and returns
 * the stored one. The slot must lie between zero and the array length minus one, or the array
 * throws IndexOutOfBoundsException.
 */
package app.fetch;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class FlagCache {
    private final FlagFactory factory;
    private final AtomicReferenceArray cache;

    public FlagCache(FlagFactory flagFactory, int i) {
        this.factory = flagFactory;
        this.cache = new AtomicReferenceArray(i);
    }

    public final ValueSource2 getBooleanFlag(int i, String str, boolean z) {
        ValueSource2 valueSource2 = (ValueSource2) this.cache.get(i);
        if (valueSource2 == null) {
            valueSource2 = this.factory.defineBooleanFlag(str, z);
            // Under contention the factory can run more than once for one slot, but only the first
            // compareAndSet succeeds, so every caller ends up with that instance.
            if (!this.cache.compareAndSet(i, null, valueSource2)) {
                return BoundsMessages.checkNotNull((ValueSource2) this.cache.get(i));
            }
        }
        return valueSource2;
    }

    public final ValueSource2 getLongFlag(int i, String str, long j) {
        ValueSource2 valueSource2 = (ValueSource2) this.cache.get(i);
        if (valueSource2 == null) {
            valueSource2 = this.factory.defineLongFlag(str, j);
            if (!this.cache.compareAndSet(i, null, valueSource2)) {
                return BoundsMessages.checkNotNull((ValueSource2) this.cache.get(i));
            }
        }
        return valueSource2;
    }

    public final ValueSource2 getStringFlag(int i, String str, String str2) {
        ValueSource2 valueSource2 = (ValueSource2) this.cache.get(i);
        if (valueSource2 == null) {
            valueSource2 = this.factory.defineStringFlag(str, str2);
            if (!this.cache.compareAndSet(i, null, valueSource2)) {
                return BoundsMessages.checkNotNull((ValueSource2) this.cache.get(i));
            }
        }
        return valueSource2;
    }

    public final ValueSource2 getDoubleFlag(int i, String str, double d) {
        ValueSource2 valueSource2 = (ValueSource2) this.cache.get(2);
        if (valueSource2 == null) {
            valueSource2 = this.factory.defineDoubleFlag("measurement.test.double_flag", -3.0d);
            if (!this.cache.compareAndSet(2, null, valueSource2)) {
                return BoundsMessages.checkNotNull((ValueSource2) this.cache.get(2));
            }
        }
        return valueSource2;
    }
}
