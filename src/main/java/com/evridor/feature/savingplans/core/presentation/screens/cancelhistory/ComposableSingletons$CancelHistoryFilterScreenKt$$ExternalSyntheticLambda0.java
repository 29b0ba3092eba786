/*
 * Adapts the two-argument function interface to the filter screen's content body, casting the
 * composer and unboxing the changed flags before delegating.
 */
package com.evridor.feature.savingplans.core.presentation.screens.cancelhistory;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$CancelHistoryFilterScreenKt$$ExternalSyntheticLambda0 implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        return ComposableSingletons$CancelHistoryFilterScreenKt.lambda__1556583563$lambda$0((Composer) composer, ((Integer) changed).intValue());
    }
}
