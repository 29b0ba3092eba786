/*
 * Forwards a Function4 call to drawShimmer, casting the arguments in order to LazyItemScope, an
 * unboxed item index, a Composer and unboxed change flags, and returns its Unit.
 */
package com.evridor.feature.weclub.core.presentation.screens.purchases;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class ComposableSingletons$MyPurchasesScreenKt$$ExternalSyntheticLambda1 implements Function4 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        return ComposableSingletons$MyPurchasesScreenKt.drawShimmer((LazyItemScope) obj, ((Integer) obj2).intValue(), (Composer) obj3, ((Integer) obj4).intValue());
    }
}
