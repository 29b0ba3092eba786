/*
 * Exposes one float stored under a fixed key as an item usable as a Kotlin delegated property or
 * through get, set and delete. Each call forwards to the shared storage with the same key, so
 * nothing is held in this object besides the key and default.
 */
package ir.dorravo.internal;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class FloatPersistedItem implements PersistedItem<Float>  {
    public final String key;
    public final float defaultValue;
    public final MetrixStorage storage;

    public FloatPersistedItem(MetrixStorage storage, String key, float defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.storage = storage;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public Float getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return get();
    }

    @Override
    public void setValue(Object thisRef, KProperty property, Float value) {
        // Unboxing a null Float throws, so the value must be non-null.
        Intrinsics.checkNotNullParameter(property, "property");
        set(value.floatValue());
    }

    @Override
    public void delete() {
        this.storage.remove(this.key);
    }

    @Override
    public Float get() {
        // The float default goes to the storage as the fallback for a missing key.
        return this.storage.getFloat(this.key, this.defaultValue);
    }

    @Override
    public void set(Float value) {
        this.storage.put(this.key, value.floatValue());
    }


}
