/*
 * Default onFromChange handler: it unboxes the Long and forwards it to a method that ignores it
 * and returns Unit.
 */
package com.evridor.core.presentation.components.filter;

import kotlin.jvm.functions.Function1;

public final class FilterFromToAmountKt$$ExternalSyntheticLambda0 implements Function1 {
    @Override
    public final Object invoke(Object value) {
        return FilterFromToAmountKt.$r8$lambda$qrKJF5vSkpw_TFbEeOXFmZMN0ts(((Long) value).longValue());
    }
}
