/*
 * Captures a Modifier and one int, then passes them, followed by the invocation's composer and
 * unboxed int, to EmptyView$lambda$1.
 */
package com.evridor.feature.digitalgift.core.presentation.screens;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class DigitalGiftStarterScreenKt$$ExternalSyntheticLambda1 implements Function2 {
    public final Modifier f$0;
    public final int f$1;

    public DigitalGiftStarterScreenKt$$ExternalSyntheticLambda1(Modifier modifier, int i) {
        this.f$0 = modifier;
        this.f$1 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The call's result is returned as-is.
        return DigitalGiftStarterScreenKt.EmptyView$lambda$1(this.f$0, this.f$1, (Composer) obj, ((Integer) obj2).intValue());
    }
}
