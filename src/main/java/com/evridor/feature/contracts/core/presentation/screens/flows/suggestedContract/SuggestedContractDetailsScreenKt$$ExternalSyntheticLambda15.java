/*
 * Holds a single long color and, when invoked with a composer and a boxed changed flag, forwards
 * both with the color to SuggestedContractDetailsScreenKt.ContentSection$lambda$0.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.suggestedContract;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class SuggestedContractDetailsScreenKt$$ExternalSyntheticLambda15 implements Function2 {
    public final long f$0;

    public SuggestedContractDetailsScreenKt$$ExternalSyntheticLambda15(long color) {
        this.f$0 = color;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return SuggestedContractDetailsScreenKt.ContentSection$lambda$0(this.f$0, (Composer) composer, ((Integer) changed).intValue());
    }
}
