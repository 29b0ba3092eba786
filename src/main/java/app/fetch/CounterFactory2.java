/*
 * Kotlin function that takes a non-null Long and returns a new AtomicInteger at 0. The argument
 * only goes through the cast and the null check.
 */
package app.fetch;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CounterFactory2 implements Function1 {
    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((Long) it, "");
        return new AtomicInteger(0);
    }
}
