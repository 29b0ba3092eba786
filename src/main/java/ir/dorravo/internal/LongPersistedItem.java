/*
 * Exposes one long stored under a fixed key as an item for Kotlin property delegation or direct
 * get, set and delete. All calls forward to the shared storage with that key, and the object holds
 * no value of its own besides the default.
 */
package ir.dorravo.internal;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class LongPersistedItem implements PersistedItem<Long>  {
    public final String key;
    public final long defaultValue;
    public final MetrixStorage storage;

    public LongPersistedItem(MetrixStorage storage, String key, long defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.storage = storage;
        this.key = key;
        this.defaultValue = defaultValue;

    }

    @Override
    public Long getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return get();
    }

    @Override
    public void setValue(Object thisRef, KProperty property, Long value) {
        // A null Long throws on unboxing, so callers must pass a value.
        Intrinsics.checkNotNullParameter(property, "property");
        set(value.longValue());
    }

    @Override
    public void delete() {
        this.storage.remove(this.key);
    }

    @Override
    public Long get() {
        // The default is passed to the storage as the fallback for an absent key.
        return this.storage.getLong(this.key, this.defaultValue);
    }

    @Override
    public void set(Long value) {
        this.storage.put(this.key, value.longValue());
    }

}
