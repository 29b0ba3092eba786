/*
 * Implements a three-argument Function3 that passes a captured color and a shared MutableState,
 * then its RowScope, Composer and int, to a static JalaliDatePickerKt method. NavigationLambda
 * holds the same two fields.
 */
package com.evridor.core.presentation.components.calendar.datepicker;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function3;

public final class ToggleLambda implements Function3 {
    public final long color;
    public final MutableState selectedState;

    public ToggleLambda(long color, MutableState selectedState) {
        this.color = color;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Wrong argument types throw ClassCastException, and a null obj3 throws
        // NullPointerException when unboxed.
        return JalaliDatePickerKt.$r8$lambda$XcZJiRs2A1lDYgx_yb25MLzG1cE(this.color, this.selectedState, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
