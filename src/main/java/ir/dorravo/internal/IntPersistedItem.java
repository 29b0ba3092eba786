/*
 * Wraps one int stored under a fixed key so it can serve as a Kotlin delegated property or be
 * read, written and deleted directly. Every access forwards to the shared storage under the same
 * key; the object itself keeps only the key and the default.
 */
package ir.dorravo.internal;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class IntPersistedItem implements PersistedItem<Integer>  {
    public final String key;
    public final int defaultValue;
    public final MetrixStorage storage;

    public IntPersistedItem(MetrixStorage storage, String key, int defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.storage = storage;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public Integer getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return get();
    }

    @Override
    public void setValue(Object thisRef, KProperty property, Integer value) {
        // A null Integer fails on unboxing, so a value is required here.
        Intrinsics.checkNotNullParameter(property, "property");
        set(value.intValue());
    }

    @Override
    public void delete() {
        this.storage.remove(this.key);
    }

    @Override
    public Integer get() {
        // The storage receives the default as its fallback when the key is absent.
        return this.storage.getInt(this.key, this.defaultValue);
    }

    @Override
    public void set(Integer value) {
        this.storage.put(this.key, value.intValue());
    }


}
