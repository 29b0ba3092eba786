/*
 * Builds a Moshi JSON adapter for a map from String keys to the descriptor's value type, using the
 * storage's Moshi instance; as a no-argument Kotlin function object it does this work only when
 * invoked.
 */
package ir.dorravo.internal;

import java.lang.reflect.ParameterizedType;
import java.util.Map;

import com.squareup.moshi.Types;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class MapAdapterProvider2 extends Lambda implements Function0 {
    public final StoredMap descriptor;
    public final MetrixStorage storage;

    @Override
    public final Object invoke() {
        // Keys are fixed to String, as JSON object names are strings; only the value type varies.
        ParameterizedType newParameterizedType = Types.newParameterizedType(Map.class, String.class, this.descriptor.valueType);
        Intrinsics.checkNotNullExpressionValue(newParameterizedType, "newParameterizedType(...)");
        return this.storage.moshi.adapter(newParameterizedType);
    }

    public MapAdapterProvider2(MetrixStorage storage, StoredMap descriptor) {
        super(0);
        this.storage = storage;
        this.descriptor = descriptor;
    }
}
