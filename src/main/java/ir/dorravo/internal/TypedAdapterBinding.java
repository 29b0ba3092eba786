package ir.dorravo.internal;

import com.squareup.moshi.JsonAdapter;

import app.fetch.uiw;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * One-argument function that passes the captured type and adapter together to it.I, returning
 * uql.INSTANCE.
 */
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
        uiw.I it = (uiw.I) o;
        Intrinsics.checkNotNullParameter(it, "it");
        it.I(this.type, this.adapter);
        return Unit.INSTANCE;
    }
}
