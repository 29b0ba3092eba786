/*
 * Holds no state. On invoke it casts its two arguments and calls
 * ComposableSingletons$ChangePhysicalCardPinScreenKt.lambda__250001620$lambda$0, which draws the
 * PIN content column.
 */
package com.evridor.feature.digitalaccount.core.presentation.screens.flows.pin;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$ChangePhysicalCardPinScreenKt$$ExternalSyntheticLambda0 implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        return ComposableSingletons$ChangePhysicalCardPinScreenKt.lambda__250001620$lambda$0((Composer) composer, ((Integer) changed).intValue());
    }
}
