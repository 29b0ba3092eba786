/*
 * Adapts the two-argument Function2 call to the deposit-info toolbar lambda: it casts the
 * Composer, unboxes the Integer flags and forwards both unchanged.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.depositinfo;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$SmartTransferEnterDepositInfoScreenKt$$ExternalSyntheticLambda0 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$SmartTransferEnterDepositInfoScreenKt.lambda_1708762211$lambda$0((Composer) obj,
                ((Integer) obj2).intValue());
    }
}
