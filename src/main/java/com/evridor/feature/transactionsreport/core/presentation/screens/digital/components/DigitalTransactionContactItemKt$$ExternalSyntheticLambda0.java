/*
 * Restart callback for DigitalTransactionContactItemShimmer. It stores the modifier, the
 * showDivider flag and the original changed bits captured when the restart group closed. When
 * invoked, it forwards them with the given Composer to
 * DigitalTransactionContactItemShimmer$lambda$1, which reruns only the shimmer row.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital.components;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class DigitalTransactionContactItemKt$$ExternalSyntheticLambda0 implements Function2 {
    public final Modifier f$0;
    public final boolean f$1;
    public final int f$2;

    public DigitalTransactionContactItemKt$$ExternalSyntheticLambda0(Modifier modifier, boolean showDivider, int changed) {
        this.f$0 = modifier;
        this.f$1 = showDivider;
        this.f$2 = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return DigitalTransactionContactItemKt.DigitalTransactionContactItemShimmer$lambda$1(this.f$0, this.f$1, this.f$2, (Composer) obj, ((Integer) obj2).intValue());
    }
}
