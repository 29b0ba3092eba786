/*
 * Wraps amountSliderContent as a Function2: invoke casts the composer, unboxes the changed flags
 * and forwards both unchanged.
 */
package com.evridor.core.presentation.components.util;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$AmountSliderKt$$ExternalSyntheticLambda3 implements Function2 {
    @Override // app.fetch.Function2
    public final Object invoke(Object composer, Object changed) {
        return ComposableSingletons$AmountSliderKt.amountSliderContent((Composer) composer, ((Integer) changed).intValue());
    }
}
