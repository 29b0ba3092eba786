/*
 * Adapts the two-argument function interface to the filter screen's toolbar body, casting the
 * composer and unboxing the changed flags before delegating.
 */
package com.evridor.feature.savingplans.core.presentation.screens.cancelhistory;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$CancelHistoryFilterScreenKt$$ExternalSyntheticLambda1 implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        return ComposableSingletons$CancelHistoryFilterScreenKt.lambda_884618935$lambda$0((Composer) composer, ((Integer) changed).intValue());
    }
}
