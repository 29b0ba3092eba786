/*
 * Builds, on each invoke call, a Moshi adapter for a List whose element type is the spec's
 * elementType, using the MetrixStorage's Moshi instance.
 */
package ir.dorravo.internal;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.squareup.moshi.Types;

public final class ListAdapterProvider2 extends Lambda implements Function0 {
    public final StoredValueSpec $spec;
    public final MetrixStorage this$0;

    public ListAdapterProvider2(MetrixStorage metrixStorage, StoredValueSpec storedValueSpec) {
        // The argument 0 is the arity of this no-argument function.
        super(0);
        this.this$0 = metrixStorage;
        this.$spec = storedValueSpec;
    }

    @Override // typeadapters.Function0
    public final Object invoke() {
        // For an elementType of String this asks Moshi for the adapter of List<String>.
        return this.this$0.moshi.adapter(Types.newParameterizedType(List.class, new Type[]{this.$spec.elementType}));
    }
}
