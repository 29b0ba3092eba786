/*
 * Bridges Function3 to lambda_1941055268$lambda$0 for the second empty-state body, casting the
 * scope and composer arguments and unboxing the Integer change flag before the call.
 */
package com.evridor.feature.cheque.core.presentation.screens.collection;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$DepositListScreenKt$$ExternalSyntheticLambda2 implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ComposableSingletons$DepositListScreenKt.lambda_1941055268$lambda$0((ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
