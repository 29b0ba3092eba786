/*
 * Restart callback for DigitalTransactionEmptyListWidget: it keeps the modifier and changed flags
 * of the original call and, when Compose invokes it with a composer, reruns the widget through
 * DigitalTransactionEmptyListWidget$lambda$1.
 */
package com.evridor.feature.smarttransfer.common.presentation.components;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class DigitalTransactionEmptyListWidgetKt$$ExternalSyntheticLambda0 implements Function2 {
    public final Modifier f$0;
    public final int f$1;

    public DigitalTransactionEmptyListWidgetKt$$ExternalSyntheticLambda0(Modifier modifier, int changed) {
        f$0 = modifier;
        f$1 = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        return DigitalTransactionEmptyListWidgetKt.DigitalTransactionEmptyListWidget$lambda$1(f$0, f$1,
                (Composer) composer, ((Integer) flags).intValue());
    }
}
