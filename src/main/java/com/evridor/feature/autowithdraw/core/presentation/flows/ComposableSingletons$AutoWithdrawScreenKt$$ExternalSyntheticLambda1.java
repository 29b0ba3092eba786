/*
 * Adapts a two-argument call into lambda__1321950255$lambda$0, casting the first argument to
 * Composer and unboxing the second to int.
 */
package com.evridor.feature.autowithdraw.core.presentation.flows;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$AutoWithdrawScreenKt$$ExternalSyntheticLambda1 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$AutoWithdrawScreenKt.lambda__1321950255$lambda$0((Composer) obj, ((Integer) obj2).intValue());
    }
}
