/*
 * Captures a Modifier, a boolean, a ClubModel, a Function1 callback and two ints. When invoked
 * with a Composer and a boxed Integer, it forwards them all to
 * DrawClubDetailsScreenKt.AddChipsButton$lambda$1, which produces the returned value.
 */
package com.evridor.feature.weclub.core.presentation.screens.detail.draw;

import androidx.compose.ui.Modifier;

import com.evridor.wepod.data.model.ClubModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DrawClubDetailsScreenKt$$ExternalSyntheticLambda22 implements Function2 {
    public final Modifier f$0;
    public final boolean f$1;
    public final ClubModel f$2;
    public final Function1 f$3;
    public final int f$4;
    public final int f$5;

    /**
     * The fields are final and set only here, so repeated invocations use identical captured
     * values.
     */
    public DrawClubDetailsScreenKt$$ExternalSyntheticLambda22(Modifier modifier, boolean z, ClubModel clubModel, Function1 function1, int i, int i2) {
        this.f$0 = modifier;
        this.f$1 = z;
        this.f$2 = clubModel;
        this.f$3 = function1;
        this.f$4 = i;
        this.f$5 = i2;
    }

    /**
     * The Composer cast and the intValue unboxing happen first. A null or mistyped argument fails
     * with ClassCastException or NullPointerException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return DrawClubDetailsScreenKt.AddChipsButton$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, (Composer) obj, ((Integer) obj2).intValue());
    }
}
