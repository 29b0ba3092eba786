/*
 * Captures a Modifier and two ints, then forwards them in the same order to
 * CategoriesSectionShimmer$lambda$1 along with the composer and unboxed int it is invoked with.
 */
package com.evridor.feature.digitalgift.core.presentation.screens;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class DigitalGiftStarterScreenKt$$ExternalSyntheticLambda0 implements Function2 {
    public final Modifier f$0;
    public final int f$1;
    public final int f$2;

    public DigitalGiftStarterScreenKt$$ExternalSyntheticLambda0(Modifier modifier, int i, int i2) {
        this.f$0 = modifier;
        this.f$1 = i;
        this.f$2 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null second argument fails on unboxing, and a non-Composer first argument fails the
        // cast.
        return DigitalGiftStarterScreenKt.CategoriesSectionShimmer$lambda$1(this.f$0, this.f$1, this.f$2, (Composer) obj, ((Integer) obj2).intValue());
    }
}
