/*
 * Binds one key in MetrixStorage to a String with a default: get and set read and write the key,
 * delete removes it, and getValue and setValue let it back a Kotlin delegated property by
 * forwarding to get and set.
 */
package ir.dorravo.internal;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class PersistedStringItem implements PersistedItem {
    public final String defaultValue;
    public final String key;
    public final MetrixStorage storage;

    public PersistedStringItem(MetrixStorage storage, String key, String defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(defaultValue, "default");
        this.storage = storage;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final void delete() {
        this.storage.remove(this.key);
    }

    @Override
    public final Object get() {
        // The constructor's non-null default is passed on each read, so the storage has a value to
        // answer with for a key that is absent or deleted.
        return this.storage.getString(this.key, this.defaultValue);
    }

    @Override
    public final Object getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        // thisRef is not used, so one item behaves the same whichever object owns the delegated
        // property.
        return (String) get();
    }

    @Override
    public final void set(Object value) {
        String v = (String) value;
        // Null values are rejected before storage is touched; removing the key goes through delete
        // instead.
        Intrinsics.checkNotNullParameter(v, "value");
        this.storage.put(this.key, v);
    }

    @Override
    public final void setValue(Object thisRef, KProperty property, Object value) {
        String v = (String) value;
        Intrinsics.checkNotNullParameter(property, "property");
        set(v);
    }
}
