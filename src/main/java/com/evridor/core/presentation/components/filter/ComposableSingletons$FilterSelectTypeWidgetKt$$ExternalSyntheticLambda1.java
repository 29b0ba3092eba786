/*
 * Casts the arguments to a Composer and an unboxed int, then runs the holder's composable body
 * that places the filter widget in a column.
 */
package com.evridor.core.presentation.components.filter;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$FilterSelectTypeWidgetKt$$ExternalSyntheticLambda1 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$FilterSelectTypeWidgetKt.lambda__1824512298$lambda$0((Composer) obj, ((Integer) obj2).intValue());
    }
}
