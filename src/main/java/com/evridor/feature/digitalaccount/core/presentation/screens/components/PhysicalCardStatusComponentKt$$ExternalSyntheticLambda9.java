/*
 * Captures a Modifier and three ints, then on each invoke forwards them with the Composer and
 * unboxed int to PhysicalCardStatusComponentKt.RoadMap$lambda$1.
 */
package com.evridor.feature.digitalaccount.core.presentation.screens.components;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class PhysicalCardStatusComponentKt$$ExternalSyntheticLambda9 implements Function2 {
    public final Modifier f$0;
    public final int f$1;
    public final int f$2;
    public final int f$3;

    public PhysicalCardStatusComponentKt$$ExternalSyntheticLambda9(Modifier modifier, int value, int changed, int defaults) {
        this.f$0 = modifier;
        this.f$1 = value;
        this.f$2 = changed;
        this.f$3 = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return PhysicalCardStatusComponentKt.RoadMap$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, (Composer) composer, ((Integer) changed).intValue());
    }
}
