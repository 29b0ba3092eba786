/*
 * Holds a Modifier, a String, a boolean and two ints. When called as a two-argument function with
 * a Composer and a boxed Integer, it passes all of them to
 * DrawClubDetailsScreenKt.QuoteSection$lambda$1 and returns that method's result.
 */
package com.evridor.feature.weclub.core.presentation.screens.detail.draw;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class DrawClubDetailsScreenKt$$ExternalSyntheticLambda1 implements Function2 {
    public final Modifier f$0;
    public final String f$1;
    public final boolean f$2;
    public final int f$3;
    public final int f$4;

    /**
     * The fields are final and set only here, so every call forwards the same captured values.
     */
    public DrawClubDetailsScreenKt$$ExternalSyntheticLambda1(Modifier modifier, String str, boolean z, int i, int i2) {
        this.f$0 = modifier;
        this.f$1 = str;
        this.f$2 = z;
        this.f$3 = i;
        this.f$4 = i2;
    }

    /**
     * The first argument is cast to Composer and the second is unboxed with intValue. A wrong type
     * throws ClassCastException, and a null Integer throws NullPointerException, before the target
     * method runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return DrawClubDetailsScreenKt.QuoteSection$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, (Composer) obj, ((Integer) obj2).intValue());
    }
}
