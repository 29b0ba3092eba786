/*
 * Adapts secondEmptyContent to the Function3 shape that lambda4 wraps, casting the boxed arguments
 * to scope, Composer and int mask.
 */
package com.evridor.core.presentation.components.receipt;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class GeneralShareReceiptLambda3 implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return GeneralShareReceiptComposables.secondEmptyContent((ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
