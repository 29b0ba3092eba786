/*
 * Adapts the deposit list toolbar body to Function2: it casts the first argument to Composer,
 * unboxes the Integer flag and calls lambda_859101318$lambda$0.
 */
package com.evridor.feature.cheque.core.presentation.screens.collection;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$DepositListScreenKt$$ExternalSyntheticLambda0 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$DepositListScreenKt.lambda_859101318$lambda$0((Composer) obj, ((Integer) obj2).intValue());
    }
}
