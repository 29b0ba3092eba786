/*
 * Adapts the three-argument function interface to the cancel history list item body, casting the
 * lazy item scope and composer and unboxing the changed flags before delegating to the static
 * body.
 */
package com.evridor.feature.savingplans.core.presentation.screens.cancelhistory;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class ComposableSingletons$CancelHistoryScreenKt$$ExternalSyntheticLambda0 implements Function3 {
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return ComposableSingletons$CancelHistoryScreenKt.lambda__454906880$lambda$0((LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
    }
}
