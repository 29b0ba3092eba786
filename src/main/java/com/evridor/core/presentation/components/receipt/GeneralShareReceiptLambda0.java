/*
 * Adapts firstEmptyContent to the generic Function3 shape that composableLambdaInstance takes,
 * casting the boxed arguments to scope, Composer and int mask.
 */
package com.evridor.core.presentation.components.receipt;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class GeneralShareReceiptLambda0 implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return GeneralShareReceiptComposables.firstEmptyContent((ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
