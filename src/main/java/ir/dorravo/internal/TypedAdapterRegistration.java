/*
 * Adds the captured JsonAdapter to a given Moshi.Builder under the captured class when invoked as
 * a one-argument Kotlin function.
 */
package ir.dorravo.internal;

import com.squareup.moshi.JsonAdapter;

import com.squareup.moshi.Moshi;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class TypedAdapterRegistration extends Lambda implements Function1 {
    public final Class type;
    public final JsonAdapter adapter;

    public TypedAdapterRegistration(Class cls, JsonAdapter jsonAdapter) {
        super(1);
        this.type = cls;
        this.adapter = jsonAdapter;
    }

    @Override
    public final Object invoke(Object o) {
        Moshi.Builder it = (Moshi.Builder) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // Registered for that exact type without qualifiers, so a request for a subclass or an
        // annotated use will not find it.
        it.add(this.type, this.adapter);
        return Unit.INSTANCE;
    }
}
