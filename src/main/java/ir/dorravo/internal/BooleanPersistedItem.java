/*
 * Adapts one boolean kept under a fixed key to the item interface, so it can back a Kotlin
 * delegated property through getValue and setValue or be used directly through get, set and
 * delete; every read and write goes straight to the storage, and nothing is cached here.
 */
package ir.dorravo.internal;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class BooleanPersistedItem implements PersistedItem<Boolean>  {
    public final String key;
    public final boolean defaultValue;
    public final MetrixStorage storage;

    public BooleanPersistedItem(MetrixStorage storage, String key, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.storage = storage;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public Boolean getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return get();
    }

    @Override
    public void setValue(Object thisRef, KProperty property, Boolean value) {
        // A null value fails when it is unboxed, so callers must pass a non-null Boolean.
        Intrinsics.checkNotNullParameter(property, "property");
        set(value.booleanValue());
    }

    @Override
    public void delete() {
        this.storage.remove(this.key);
    }

    @Override
    public Boolean get() {
        // The default is handed to the storage as the fallback for this key.
        return this.storage.getBoolean(this.key, this.defaultValue);
    }

    @Override
    public void set(Boolean value) {
        this.storage.put(this.key, value.booleanValue());
    }
}
