/*
 * Implements a three-argument Function3 that passes a captured color and a shared MutableState,
 * then its RowScope, Composer and int arguments, to a static JalaliDatePickerKt method.
 * ToggleLambda stores the same two fields but calls another target.
 */
package com.evridor.core.presentation.components.calendar.datepicker;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function3;

public final class NavigationLambda implements Function3 {
    public final long color;
    public final MutableState selectedState;

    public NavigationLambda(long color, MutableState selectedState) {
        this.color = color;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The casts need a RowScope and a Composer, and obj3 must be a non-null Integer for
        // unboxing.
        return JalaliDatePickerKt.$r8$lambda$dXu_6S_Ldbx8KW6Rv0cKVdVHy7U(this.color, this.selectedState, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
