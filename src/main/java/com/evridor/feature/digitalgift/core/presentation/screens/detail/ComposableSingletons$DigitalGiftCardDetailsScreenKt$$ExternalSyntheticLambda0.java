/*
 * Bridges Function2's untyped invoke to lambda__675764994$lambda$0 by casting the first argument
 * to Composer and unboxing the second Integer, so a wrong type or null throws.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.detail;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$DigitalGiftCardDetailsScreenKt$$ExternalSyntheticLambda0 implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        return ComposableSingletons$DigitalGiftCardDetailsScreenKt.lambda__675764994$lambda$0((Composer) composer, ((Integer) changed).intValue());
    }
}
