/*
 * Stores a Modifier, an int, a boolean, a Function1 and another int from its constructor, and
 * replays them in that order to ButtonSection$lambda$1 whenever it is invoked.
 */
package com.evridor.feature.digitalgift.core.presentation.screens;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DigitalGiftStarterScreenKt$$ExternalSyntheticLambda14 implements Function2 {
    public final Modifier f$0;
    public final int f$1;
    public final boolean f$2;
    public final Function1 f$3;
    public final int f$4;

    public DigitalGiftStarterScreenKt$$ExternalSyntheticLambda14(Modifier modifier, int i, boolean z, Function1 function1, int i2) {
        this.f$0 = modifier;
        this.f$1 = i;
        this.f$2 = z;
        this.f$3 = function1;
        this.f$4 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The composer and the unboxed int from the invocation follow the five captured values.
        return DigitalGiftStarterScreenKt.ButtonSection$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, (Composer) obj, ((Integer) obj2).intValue());
    }
}
