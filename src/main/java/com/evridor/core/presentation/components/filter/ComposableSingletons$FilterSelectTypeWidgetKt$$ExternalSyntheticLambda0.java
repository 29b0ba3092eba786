/*
 * Unboxes an Integer argument and passes it to the holder's no-op int callback, returning its Unit
 * result.
 */
package com.evridor.core.presentation.components.filter;

import kotlin.jvm.functions.Function1;

public final class ComposableSingletons$FilterSelectTypeWidgetKt$$ExternalSyntheticLambda0 implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$FilterSelectTypeWidgetKt.$r8$lambda$pfIs6vetbo4b4OXW2E5GpbDjvRg(((Integer) obj).intValue());
    }
}
