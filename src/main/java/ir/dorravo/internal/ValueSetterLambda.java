/*
 * Registers the captured object on a Moshi.Builder when invoked; the Object-typed field makes the
 * call bind to Builder.add(Object), the overload for objects carrying @ToJson or @FromJson
 * methods.
 */
package ir.dorravo.internal;

import com.squareup.moshi.Moshi;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ValueSetterLambda extends Lambda implements Function1 {
    public final Object value;

    public ValueSetterLambda(Object value) {
        super(1);
        this.value = value;
    }

    @Override
    public final Object invoke(Object o) {
        Moshi.Builder it = (Moshi.Builder) o;
        Intrinsics.checkNotNullParameter(it, "it");
        it.add(this.value);
        return Unit.INSTANCE;
    }
}
