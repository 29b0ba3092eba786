/*
 * Captures a Modifier, a boolean, a ClubModel, two Function1 callbacks and two ints. When invoked
 * with a Composer and a boxed Integer, it delegates to
 * DrawClubDetailsScreenKt.DetailSection$lambda$1 and returns its result.
 */
package com.evridor.feature.weclub.core.presentation.screens.detail.draw;

import androidx.compose.ui.Modifier;

import com.evridor.wepod.data.model.ClubModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DrawClubDetailsScreenKt$$ExternalSyntheticLambda20 implements Function2 {
    public final Modifier f$0;
    public final boolean f$1;
    public final ClubModel f$2;
    public final Function1 f$3;
    public final Function1 f$4;
    public final int f$5;
    public final int f$6;

    /**
     * Both callbacks share the type Function1, so only their position tells them apart. Swapping
     * the arguments at the construction site would compile but would reverse their roles in the
     * target.
     */
    public DrawClubDetailsScreenKt$$ExternalSyntheticLambda20(Modifier modifier, boolean z, ClubModel clubModel, Function1 function1, Function1 function12, int i, int i2) {
        this.f$0 = modifier;
        this.f$1 = z;
        this.f$2 = clubModel;
        this.f$3 = function1;
        this.f$4 = function12;
        this.f$5 = i;
        this.f$6 = i2;
    }

    /**
     * The first argument is cast to Composer and the second unboxed; a mismatch throws before
     * delegation.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return DrawClubDetailsScreenKt.DetailSection$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, (Composer) obj, ((Integer) obj2).intValue());
    }
}
