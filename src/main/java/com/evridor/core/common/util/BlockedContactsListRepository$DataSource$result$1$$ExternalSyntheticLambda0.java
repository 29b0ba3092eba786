/*
 * Supplies the close action that the blocked-contacts producer passes to awaitClose. invoke
 * updates a static counter, then delegates to the enclosing lambda's invokeSuspend$lambda$0 and
 * returns its Unit.
 */
package com.evridor.core.common.util;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class BlockedContactsListRepository$DataSource$result$1$$ExternalSyntheticLambda0 implements Function0 {
    private static int tickA = 1;
    private static int tickB;

    @Override
    public final Object invoke() {
        int i = 2 % 2;
        int counter = tickB;
        int sum = (counter & 0x19) + (counter | 0x19);
        tickA = sum % 128;
        int parity = sum % 2;
        Unit unit = BlockedContactsListRepository$DataSource$result$1.invokeSuspend$lambda$0();
        if (parity == 0) {
            int trap = 93 / 0;
        }
        return unit;
    }
}
