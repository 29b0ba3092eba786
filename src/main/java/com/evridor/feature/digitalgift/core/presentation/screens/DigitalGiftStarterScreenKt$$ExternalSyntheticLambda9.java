/*
 * Captures a DigitalGiftHomeScreenViewModel, two Function0 values, a Function1 and two ints, and
 * on invocation passes them with the composer and unboxed int to
 * DigitalGiftStarterScreen$lambda$6.
 */
package com.evridor.feature.digitalgift.core.presentation.screens;

import com.evridor.feature.digitalgift.core.presentation.screens.viewmodel.DigitalGiftHomeScreenViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DigitalGiftStarterScreenKt$$ExternalSyntheticLambda9 implements Function2 {
    public final DigitalGiftHomeScreenViewModel f$0;
    public final Function0 f$1;
    public final Function0 f$2;
    public final Function1 f$3;
    public final int f$4;
    public final int f$5;

    public DigitalGiftStarterScreenKt$$ExternalSyntheticLambda9(DigitalGiftHomeScreenViewModel digitalGiftHomeScreenViewModel, Function0 function0, Function0 function02, Function1 function1, int i, int i2) {
        this.f$0 = digitalGiftHomeScreenViewModel;
        this.f$1 = function0;
        this.f$2 = function02;
        this.f$3 = function1;
        this.f$4 = i;
        this.f$5 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The two Function0 fields are kept in their constructor order, so f$1 and f$2 reach the
        // target in the same positions in which they were captured.
        return DigitalGiftStarterScreenKt.DigitalGiftStarterScreen$lambda$6(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, (Composer) obj, ((Integer) obj2).intValue());
    }
}
