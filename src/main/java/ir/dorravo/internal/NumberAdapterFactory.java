/*
 * A Moshi factory that acts only for double and Double: it fetches the adapter Moshi would use
 * next, skipping this factory, and wraps it in NumberAdapterFactory$create$1; every other type
 * gets null, so Moshi moves on to other factories.
 */
package ir.dorravo.internal;

import com.squareup.moshi.JsonAdapter;

import java.lang.reflect.Type;
import java.util.Set;

import com.squareup.moshi.Moshi;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class NumberAdapterFactory implements JsonAdapter.Factory {
    @Override
    public final JsonAdapter create(Type type, Set annotations, Moshi moshi) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        if (Intrinsics.areEqual(type, double.class) || Intrinsics.areEqual(type, Double.class)) {
            // Passing this as the skip point keeps the lookup from returning this factory's own
            // wrapper again.
            JsonAdapter nextAdapter = moshi.nextAdapter(this, type, annotations);
            return new NumberAdapterFactory$create$1(nextAdapter);
        }
        return null;
    }
}
