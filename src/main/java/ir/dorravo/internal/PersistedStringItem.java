package ir.dorravo.internal;

import app.fetch.uwz;
import app.fetch.uzk;

/**
 * A string stored under one storage key.
 */
public final class PersistedStringItem implements PersistedItem {
    public final String defaultValue;
    public final String key;
    public final MetrixStorage storage;

    public PersistedStringItem(MetrixStorage storage, String key, String defaultValue) {
        uwz.o(key, "key");
        uwz.o(defaultValue, "default");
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
        // defaultValue is passed to storage.getString on every read and is never written to
        // storage.
        return this.storage.getString(this.key, this.defaultValue);
    }

    @Override
    public final Object getValue(Object thisRef, uzk property) {
        uwz.o(property, "property");
        return (String) get();
    }

    @Override
    public final void set(Object value) {
        // A non-String value fails here with ClassCastException.
        String v = (String) value;
        uwz.o(v, "value");
        this.storage.put(this.key, v);
    }

    @Override
    public final void setValue(Object thisRef, uzk property, Object value) {
        String v = (String) value;
        // thisRef is never used and property is only checked before delegating to set.
        uwz.o(property, "property");
        set(v);
    }
}
