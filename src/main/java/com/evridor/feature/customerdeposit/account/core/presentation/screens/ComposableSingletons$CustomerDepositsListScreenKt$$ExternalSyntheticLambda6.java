/*
 * Adapts the two-argument Compose callback, a Composer plus changed flags boxed as an Integer, to
 * ComposableSingletons$CustomerDepositsListScreenKt.toolbarContent by casting, unboxing and
 * returning its Unit.
 */
package com.evridor.feature.customerdeposit.account.core.presentation.screens;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$CustomerDepositsListScreenKt$$ExternalSyntheticLambda6 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$CustomerDepositsListScreenKt.toolbarContent((Composer) obj, ((Integer) obj2).intValue());
    }
}
