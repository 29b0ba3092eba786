/*
 * Closes over a screen state, an int, a Function1 and a second int, and relays them to
 * ContentSection$lambda$1 when invoked with a composer and an int.
 */
package com.evridor.feature.digitalgift.core.presentation.screens;

import com.evridor.feature.digitalgift.core.presentation.screens.viewmodel.DigitalGiftHomeScreenViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DigitalGiftStarterScreenKt$$ExternalSyntheticLambda11 implements Function2 {
    public final DigitalGiftHomeScreenViewModel.ScreenState f$0;
    public final int f$1;
    public final Function1 f$2;
    public final int f$3;

    public DigitalGiftStarterScreenKt$$ExternalSyntheticLambda11(DigitalGiftHomeScreenViewModel.ScreenState screenState, int i, Function1 function1, int i2) {
        this.f$0 = screenState;
        this.f$1 = i;
        this.f$2 = function1;
        this.f$3 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // f$1 and f$3 are separate captured ints and go into different parameter slots, so they
        // must not be swapped.
        return DigitalGiftStarterScreenKt.ContentSection$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, (Composer) obj, ((Integer) obj2).intValue());
    }
}
