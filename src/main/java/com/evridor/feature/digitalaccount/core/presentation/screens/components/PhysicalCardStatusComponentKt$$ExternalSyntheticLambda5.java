/*
 * Captures nine values at construction and replays them on each invoke to
 * PhysicalCardStatusComponentKt.PhysicalCardStatusComponent$lambda$3, together with the Composer
 * and int passed in. The fields are final, so every call reuses the same captured values.
 */
package com.evridor.feature.digitalaccount.core.presentation.screens.components;

import androidx.compose.ui.Modifier;

import com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel.UserViewModel;
import com.evridor.feature.digitalaccount.core.presentation.screens.viewmodel.DigitalAccountViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PhysicalCardStatusComponentKt$$ExternalSyntheticLambda5 implements Function2 {
    public final Modifier f$0;
    public final boolean f$1;
    public final DigitalAccountViewModel.ScreenState f$2;
    public final UserViewModel.ScreenState f$3;
    public final Function0 f$4;
    public final Function0 f$5;
    public final boolean f$6;
    public final int f$7;
    public final int f$8;

    public PhysicalCardStatusComponentKt$$ExternalSyntheticLambda5(Modifier modifier, boolean primaryFlag, DigitalAccountViewModel.ScreenState screenState, UserViewModel.ScreenState userScreenState, Function0 firstCallback, Function0 secondCallback, boolean secondaryFlag, int changed, int defaults) {
        this.f$0 = modifier;
        this.f$1 = primaryFlag;
        this.f$2 = screenState;
        this.f$3 = userScreenState;
        this.f$4 = firstCallback;
        this.f$5 = secondCallback;
        this.f$6 = secondaryFlag;
        this.f$7 = changed;
        this.f$8 = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Arguments go out in field order f$0 to f$8, which is the constructor's parameter order,
        // so reordering either side breaks the mapping. A composer that is not a Composer, or a
        // changed that is not an Integer, throws ClassCastException, and a null changed throws on
        // unboxing.
        return PhysicalCardStatusComponentKt.PhysicalCardStatusComponent$lambda$3(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, (Composer) composer, ((Integer) changed).intValue());
    }
}
