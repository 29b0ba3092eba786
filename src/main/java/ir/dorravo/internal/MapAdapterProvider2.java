package ir.dorravo.internal;

import java.lang.reflect.ParameterizedType;
import java.util.Map;

import app.fetch.uje;
import app.fetch.uvi;
import app.fetch.uwy;
import app.fetch.uwz;

/**
 * Builds the adapter for Map<String, valueType>. Keys are always String; only the value type comes
 * from the descriptor.
 */
public final class MapAdapterProvider2 extends uwy implements uvi {
    public final StoredMap descriptor;
    public final MetrixStorage storage;

    @Override
    public final Object invoke() {
        ParameterizedType newParameterizedType = uje.L(Map.class, String.class, this.descriptor.valueType);
        uwz.O(newParameterizedType, "newParameterizedType(...)");
        return this.storage.moshi.adapter(newParameterizedType);
    }

    public MapAdapterProvider2(MetrixStorage storage, StoredMap descriptor) {
        super(0);
        this.storage = storage;
        this.descriptor = descriptor;
    }
}
