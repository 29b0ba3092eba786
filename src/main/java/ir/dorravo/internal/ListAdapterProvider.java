/*
 * Builds, on each invocation, a Moshi JSON adapter for a List of the descriptor's element type,
 * taken from the storage's Moshi instance; being a no-argument Kotlin function object, it lets the
 * caller decide when and how often the adapter is created.
 */
package ir.dorravo.internal;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import com.squareup.moshi.Types;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ListAdapterProvider extends Lambda implements Function0 {
    public final StoredList descriptor;
    public final MetrixStorage storage;

    @Override
    public final Object invoke() {
        // Example: an element type of String yields the type List<String>.
        ParameterizedType newParameterizedType = Types.newParameterizedType(List.class, new Type[]{this.descriptor.elementType});
        Intrinsics.checkNotNullExpressionValue(newParameterizedType, "newParameterizedType(...)");
        return this.storage.moshi.adapter(newParameterizedType);
    }

    public ListAdapterProvider(MetrixStorage storage, StoredList descriptor) {
        super(0);
        this.storage = storage;
        this.descriptor = descriptor;
    }
}
