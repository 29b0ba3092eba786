/*
 * Persists one object of any type under a key by converting it to and from JSON with Moshi and
 * storing the text through the shared storage. Reads prefer an unflushed String in the storage's
 * dirty values over the SharedPreferences copy and return the default whenever there is no text,
 * no usable adapter or a decoding error. Writes encode the value and hand the text to the storage,
 * logging and dropping it on failure.
 */
package ir.dorravo.internal;

import com.squareup.moshi.JsonAdapter;

import ir.dorravo.internal.log.Mlog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ObjectPersistedItem<T> implements PersistedItem<T>  {

    public final String key;
    public final T defaultValue;
    public final JsonAdapter<T> adapter;
    public final Class<T> type;
    public final MetrixStorage storage;

    public ObjectPersistedItem(MetrixStorage storage, String key, T defaultValue, JsonAdapter<T> adapter, Class<T> cls) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.storage = storage;
        this.key = key;
        this.defaultValue = defaultValue;
        this.adapter = adapter;
        this.type = cls;
    }

    @Override
    public T getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return get();
    }

    @Override
    public void setValue(Object thisRef, KProperty property, T value) {
        Intrinsics.checkNotNullParameter(property, "property");
        set(value);
    }

    @Override
    public void delete() {
        this.storage.remove(this.key);
    }

    @Override
    public T get() {
        try {
            String str = null;
            // Values not yet flushed to SharedPreferences take priority; a dirty value that is not
            // a String is ignored and the preference is read instead.
            Object obj = this.storage.getDirtyValues().get(this.key);
            if (obj instanceof String) {
                str = (String) obj;
            }
            if (str == null) {
                str = this.storage.sharedPreferences.getString(this.key, null);
                if (str == null) {
                    return this.defaultValue;
                }
            }
            JsonAdapter jsonAdapter = this.adapter;
            if (jsonAdapter == null) {
                MetrixMoshi metrixMoshi = this.storage.moshi;
                Class<T> cls = this.type;
                if (cls == null) {
                    return this.defaultValue;
                }
                // This reader is lenient while set builds a strict one, so stored JSON with minor
                // syntax slips can still be read.
                jsonAdapter = metrixMoshi.adapter(cls).lenient();
            }
            Object fromJson = jsonAdapter.fromJson(str);
            if (fromJson == null) {
                fromJson = this.defaultValue;
            }
            return (T) fromJson;
        } catch (Exception e) {
            Mlog.INSTANCE.error("Utils", e);
            return this.defaultValue;
        }
    }

    @Override
    public void set(T value) {
        try {
            JsonAdapter jsonAdapter = this.adapter;
            if (jsonAdapter == null) {
                MetrixMoshi metrixMoshi = this.storage.moshi;
                Class cls = this.type;
                // With neither an adapter nor a type the value cannot be encoded, so the call
                // returns without storing anything.
                if (cls == null) {
                    return;
                }
                jsonAdapter = metrixMoshi.adapter(cls);
            }
            String json = jsonAdapter.toJson(value);
            MetrixStorage metrixStorage = this.storage;
            String str = this.key;

            Intrinsics.checkNotNull(json);
            metrixStorage.putString(str, json);
        } catch (Exception e) {
            Mlog.INSTANCE.error("Utils", e);
        }
    }


}
