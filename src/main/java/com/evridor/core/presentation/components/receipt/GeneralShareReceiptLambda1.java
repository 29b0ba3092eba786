/*
 * Adapts sampleAmountAndDateContent to Function3 by casting the three boxed arguments to scope,
 * Composer and int mask and returning its Unit.
 */
package com.evridor.core.presentation.components.receipt;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class GeneralShareReceiptLambda1 implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return GeneralShareReceiptComposables.sampleAmountAndDateContent((ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
