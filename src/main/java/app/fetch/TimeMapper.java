/*
 * Casts its argument to Long, failing on other types, and returns RetryExecutor.unit().
 */
package app.fetch;

import kotlin.jvm.functions.Function1;

public final class TimeMapper
implements Function1 {
    @Override
    public final Object invoke(Object object) {
        Long l = (Long)object;
        return RetryExecutor.unit();
    }
}
