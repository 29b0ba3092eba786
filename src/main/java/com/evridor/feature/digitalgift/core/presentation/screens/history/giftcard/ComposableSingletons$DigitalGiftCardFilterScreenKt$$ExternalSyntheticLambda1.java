/*
 * Routes Function2's untyped invoke to lambda__1156977888$lambda$0, the filter toolbar body,
 * casting to Composer and unboxing the changed Integer; wrong argument types or null throw.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.history.giftcard;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$DigitalGiftCardFilterScreenKt$$ExternalSyntheticLambda1 implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        return ComposableSingletons$DigitalGiftCardFilterScreenKt.lambda__1156977888$lambda$0((Composer) composer, ((Integer) changed).intValue());
    }
}
