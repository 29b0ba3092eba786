/*
 * Zero-argument Kotlin function that, each time it is invoked, asks the storage's MetrixMoshi for
 * a JSON adapter of Map<String, Long> and returns it as Object.
 */
package ir.dorravo.internal;

import java.lang.reflect.ParameterizedType;
import java.util.Map;

import com.squareup.moshi.Types;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class MapAdapterProvider extends Lambda implements Function0 {
    public final MetrixStorage storage;

    public MapAdapterProvider(MetrixStorage metrixStorage) {
        super(0);
        this.storage = metrixStorage;
    }

    @Override
    public final Object invoke() {
        MetrixMoshi moshi = this.storage.moshi;
        // A runtime parameterized type is needed because Map<String, Long>.class cannot be
        // written; it carries both type arguments to Moshi.
        ParameterizedType newParameterizedType = Types.newParameterizedType(Map.class, String.class, Long.class);
        Intrinsics.checkNotNullExpressionValue(newParameterizedType, "newParameterizedType(...)");
        return moshi.adapter(newParameterizedType);
    }
}
