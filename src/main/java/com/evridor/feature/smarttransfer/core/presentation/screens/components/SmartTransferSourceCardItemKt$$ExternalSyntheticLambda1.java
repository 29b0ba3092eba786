/*
 * Captures a Modifier and the caller's change mask from one SmartTransferSourceCardItemShimmer
 * call. On invoke it casts the composer and the boxed flags and hands all four values to
 * SmartTransferSourceCardItemShimmer$lambda$1, so the call can be repeated with the same inputs.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.components;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class SmartTransferSourceCardItemKt$$ExternalSyntheticLambda1 implements Function2 {
    public final Modifier f$0;
    public final int f$1;

    public SmartTransferSourceCardItemKt$$ExternalSyntheticLambda1(Modifier modifier, int changed) {
        f$0 = modifier;
        f$1 = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        return SmartTransferSourceCardItemKt.SmartTransferSourceCardItemShimmer$lambda$1(f$0, f$1, (Composer) composer, ((Integer) flags).intValue());
    }
}
