/*
 * Captures the arguments of the CallStatus overload of LinearProgressBar so the composer can run
 * it again. invoke casts the composer, unboxes the int and calls the restart body with the stored
 * values.
 */
package com.evridor.core.presentation.components.progressbar;

import androidx.compose.ui.Modifier;

import com.evridor.core.common.util.CallStatus;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class LinearProgressBarKt$$ExternalSyntheticLambda2 implements Function2 {
    public final Modifier f$0;
    public final CallStatus f$1;
    public final Function0 f$2;
    /**
     * f$3 holds the caller's changed flags and f$4 the default mask. The restart body forces and
     * normalizes f$3 and passes f$4 through unchanged.
     */
    public final int f$3;
    public final int f$4;

    public LinearProgressBarKt$$ExternalSyntheticLambda2(Modifier modifier, CallStatus callStatus, Function0 function0, int i, int i1) {
        f$0 = modifier;
        f$1 = callStatus;
        f$2 = function0;
        f$3 = i;
        f$4 = i1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return LinearProgressBarKt.LinearProgressBar$lambda$2(f$0, f$1, f$2, f$3, f$4, (Composer) obj, ((Integer) obj2).intValue());
    }
}
