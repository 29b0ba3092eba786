/*
 * Implements a three-argument function that closes over a screen state, an int, a Function1 and
 * two strings. When invoked, it appends the incoming PaddingValues, Composer and unboxed int to
 * those captured values and calls ContentSection$lambda$0.
 */
package com.evridor.feature.digitalgift.core.presentation.screens;

import com.evridor.feature.digitalgift.core.presentation.screens.viewmodel.DigitalGiftHomeScreenViewModel;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class DigitalGiftStarterScreenKt$$ExternalSyntheticLambda10 implements Function3 {
    public final DigitalGiftHomeScreenViewModel.ScreenState f$0;
    public final int f$1;
    public final Function1 f$2;
    public final String f$3;
    public final String f$4;

    public DigitalGiftStarterScreenKt$$ExternalSyntheticLambda10(DigitalGiftHomeScreenViewModel.ScreenState screenState, int i, Function1 function1, String str, String str2) {
        this.f$0 = screenState;
        this.f$1 = i;
        this.f$2 = function1;
        this.f$3 = str;
        this.f$4 = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The captured fields go first and the invocation's three arguments last, so the padding
        // reaches ContentSection$lambda$0 after the two strings.
        return DigitalGiftStarterScreenKt.ContentSection$lambda$0(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, (PaddingValues) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
