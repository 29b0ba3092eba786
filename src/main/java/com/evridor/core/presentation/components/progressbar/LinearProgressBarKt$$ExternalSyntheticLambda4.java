/*
 * Captures the arguments of the boolean overload of LinearProgressBar so the composer can run it
 * again. invoke casts the composer, unboxes the int and calls that overload's restart body.
 */
package com.evridor.core.presentation.components.progressbar;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class LinearProgressBarKt$$ExternalSyntheticLambda4 implements Function2 {
    public final Modifier f$0;
    public final boolean f$1;
    public final boolean f$2;
    public final Function0 f$3;
    /**
     * f$4 holds the caller's changed flags and f$5 the default mask. Only f$4 is rewritten before
     * the overload is entered again.
     */
    public final int f$4;
    public final int f$5;

    public LinearProgressBarKt$$ExternalSyntheticLambda4(Modifier modifier, boolean isLoading, boolean isFailure, Function0 function0, int i, int i1) {
        f$0 = modifier;
        f$1 = isLoading;
        f$2 = isFailure;
        f$3 = function0;
        f$4 = i;
        f$5 = i1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return LinearProgressBarKt.LinearProgressBar$lambda$5(f$0, f$1, f$2, f$3, f$4, f$5, (Composer) obj, ((Integer) obj2).intValue());
    }
}
