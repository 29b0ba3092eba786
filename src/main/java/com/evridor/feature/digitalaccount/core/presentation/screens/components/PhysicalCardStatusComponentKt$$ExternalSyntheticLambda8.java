/*
 * Captures six values and, on each invoke, passes them in field order to
 * PhysicalCardStatusComponentKt.ShippingOrderInfo$lambda$5 with the Composer and unboxed int.
 */
package com.evridor.feature.digitalaccount.core.presentation.screens.components;

import androidx.compose.ui.Modifier;

import com.evridor.feature.digitalaccount.core.presentation.screens.viewmodel.DigitalAccountViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PhysicalCardStatusComponentKt$$ExternalSyntheticLambda8 implements Function2 {
    public final Modifier f$0;
    public final DigitalAccountViewModel.ScreenState f$1;
    public final Function0 f$2;
    public final boolean f$3;
    public final int f$4;
    public final int f$5;

    public PhysicalCardStatusComponentKt$$ExternalSyntheticLambda8(Modifier modifier, DigitalAccountViewModel.ScreenState screenState, Function0 callback, boolean flag, int changed, int defaults) {
        this.f$0 = modifier;
        this.f$1 = screenState;
        this.f$2 = callback;
        this.f$3 = flag;
        this.f$4 = changed;
        this.f$5 = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The captured f$4 and the changed argument of invoke are separate ints, and both are
        // passed. A non-Integer second argument throws ClassCastException.
        return PhysicalCardStatusComponentKt.ShippingOrderInfo$lambda$5(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, (Composer) composer, ((Integer) changed).intValue());
    }
}
