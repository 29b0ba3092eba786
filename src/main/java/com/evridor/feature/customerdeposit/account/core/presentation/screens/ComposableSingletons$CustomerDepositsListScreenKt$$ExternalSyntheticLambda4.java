/*
 * Adapts the two-argument Compose callback, a Composer plus changed flags boxed as an Integer, to
 * ComposableSingletons$CustomerDepositsListScreenKt.errorContent by casting, unboxing and
 * returning its Unit.
 */
package com.evridor.feature.customerdeposit.account.core.presentation.screens;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$CustomerDepositsListScreenKt$$ExternalSyntheticLambda4 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$CustomerDepositsListScreenKt.errorContent((Composer) obj, ((Integer) obj2).intValue());
    }
}
