/*
 * A Moshi adapter for LinkedHashMap values: its factory claims only types whose raw class is
 * LinkedHashMap, and the adapter reads and writes through Moshi's own Map<String, Object> adapter.
 * On reading, the decoded map is copied into a new LinkedHashMap; on writing, the map goes to the
 * delegate unchanged.
 */
package ir.dorravo.internal;

import com.squareup.moshi.JsonAdapter;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import kotlin.jvm.internal.Intrinsics;

public final class LinkedHashMapJsonAdapter extends JsonAdapter {
    public static final LinkedHashMapJsonAdapterCompanion Companion = new LinkedHashMapJsonAdapterCompanion();
    /**
     * Exposed through getFactory for registration on a Moshi builder; it only forwards to
     * createAdapter.
     */
    private static JsonAdapter.Factory FACTORY = new JsonAdapter.Factory() {
        @Override
        public final JsonAdapter create(Type type, Set set, Moshi moshi) {
            JsonAdapter createAdapter;
            createAdapter = LinkedHashMapJsonAdapter.createAdapter(type, set, moshi);
            return createAdapter;
        }
    };
    private final JsonAdapter<Map<String, Object>> delegate;

    public LinkedHashMapJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        ParameterizedType newParameterizedType = Types.newParameterizedType(Map.class, String.class, Object.class);
        Intrinsics.checkNotNullExpressionValue(newParameterizedType, "newParameterizedType(...)");
        // Taken from the same Moshi that asked for this adapter, so values nested in the map are
        // handled by the adapters that Moshi holds.
        JsonAdapter adapter = moshi.adapter(newParameterizedType);
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        this.delegate = adapter;
    }

    public static final JsonAdapter.Factory getFactory() {
        return FACTORY;
    }

    public static final JsonAdapter createAdapter(Type type, Set annotations, Moshi moshi) {
        // Only claims a type when Types.O(type) is LinkedHashMap.class; any other type gets null.
        if (!Intrinsics.areEqual(Types.getRawType(type), LinkedHashMap.class)) {
            return null;
        }
        // The annotation set is never read, so qualifier annotations do not stop this factory from
        // claiming a LinkedHashMap type.
        Intrinsics.checkNotNull(moshi);
        return new LinkedHashMapJsonAdapter(moshi);
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Map fromJson = this.delegate.fromJson(reader);
        // A JSON null decodes to a null map, returned as is instead of an empty LinkedHashMap.
        if (fromJson == null) {
            return null;
        }
        // The copy keeps the delegate's iteration order and makes the result a LinkedHashMap
        // whatever Map type the delegate built.
        return new LinkedHashMap<>(fromJson);
    }

    @Override
    public final void toJson(JsonWriter writer, Object linkedHashMap) throws IOException {
        LinkedHashMap linkedHashMap2 = (LinkedHashMap) linkedHashMap;
        Intrinsics.checkNotNullParameter(writer, "writer");
        this.delegate.toJson(writer, linkedHashMap2);
    }
}
