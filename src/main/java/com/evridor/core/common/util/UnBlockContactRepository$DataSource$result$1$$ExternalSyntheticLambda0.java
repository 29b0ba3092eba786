/*
 * Supplies the no-argument block that awaitClose in the unblock producer runs once its channel
 * closes. invoke delegates to invokeSuspend$lambda$0 on the enclosing coroutine class, which only
 * yields Unit.INSTANCE, and it steps two static counters that are kept modulo 128.
 */
package com.evridor.core.common.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnBlockContactRepository$DataSource$result$1$$ExternalSyntheticLambda0 implements Function0 {
    private static int invokeCounter;
    private static int invokeShadow = 1;

    @Override
    public final Object invoke() {
        int i = 2 % 2;
        int next = invokeCounter + 73;
        UnBlockContactRepository$DataSource$result$1$$ExternalSyntheticLambda0.invokeShadow = next % 128;
        if (next % 2 == 0) {
            UnBlockContactRepository$DataSource$result$1.invokeSuspend$lambda$0();
            ((Object) null).hashCode();
            throw null;
        }
        Unit unit = UnBlockContactRepository$DataSource$result$1.invokeSuspend$lambda$0();
        int shadow = UnBlockContactRepository$DataSource$result$1$$ExternalSyntheticLambda0.invokeShadow;
        // ((s | 0x13) << 1) - (s ^ 0x13) is s + 0x13; for s = 1 that is 38 - 18 = 20.
        int after = ((shadow | 0x13) << 1) - (shadow ^ 0x13);
        invokeCounter = after % 128;
        if (after % 2 != 0) {
            int trap = 50 / 0;
        }
        return unit;
    }
}
