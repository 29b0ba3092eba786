/*
 * Adapts the two-argument function interface to the cancel plan toolbar body, casting the composer
 * and unboxing the changed flags before delegating.
 */
package com.evridor.feature.savingplans.core.presentation.screens.cancelplan;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$CancelPlanScreenKt$$ExternalSyntheticLambda2 implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        return ComposableSingletons$CancelPlanScreenKt.lambda__308453411$lambda$0((Composer) composer, ((Integer) changed).intValue());
    }
}
