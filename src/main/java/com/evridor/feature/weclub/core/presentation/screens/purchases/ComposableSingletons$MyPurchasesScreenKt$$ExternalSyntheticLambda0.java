/*
 * Adapts a generic two-argument Function2 call to purchasesToolbar by casting the first argument
 * to Composer and unboxing the second as the change flags.
 */
package com.evridor.feature.weclub.core.presentation.screens.purchases;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$MyPurchasesScreenKt$$ExternalSyntheticLambda0 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$MyPurchasesScreenKt.purchasesToolbar((Composer) obj, ((Integer) obj2).intValue());
    }
}
