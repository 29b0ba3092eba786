/*
 * Kotlin one-argument function that registers the captured JsonAdapter on a Moshi.Builder for the
 * captured class, returning Unit.
 */
package ir.dorravo.internal;

import com.squareup.moshi.JsonAdapter;

import com.squareup.moshi.Moshi;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class TypedAdapterBinding extends Lambda implements Function1 {
    public final Class type;
    public final JsonAdapter adapter;

    public TypedAdapterBinding(Class cls, JsonAdapter jsonAdapter) {
        super(1);
        this.type = cls;
        this.adapter = jsonAdapter;
    }

    @Override
    public final Object invoke(Object o) {
        Moshi.Builder it = (Moshi.Builder) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // Moshi matches this adapter only to that exact type with no qualifier annotations;
        // subclasses and generic forms are not covered.
        it.add(this.type, this.adapter);
        return Unit.INSTANCE;
    }
}
