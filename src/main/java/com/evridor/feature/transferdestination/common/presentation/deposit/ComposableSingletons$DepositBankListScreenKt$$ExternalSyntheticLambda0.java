/*
 * Adapts Compose's untyped two-argument call into
 * ComposableSingletons$DepositBankListScreenKt.lambda__2081957048$lambda$0, casting the first
 * argument to Composer and unboxing the second as change flags.
 */
package com.evridor.feature.transferdestination.common.presentation.deposit;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$DepositBankListScreenKt$$ExternalSyntheticLambda0 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$DepositBankListScreenKt.lambda__2081957048$lambda$0((Composer) obj, ((Integer) obj2).intValue());
    }
}
