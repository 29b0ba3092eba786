/*
 * Captures a Modifier, a ClubModel and two ints. When invoked with a Composer and a boxed Integer,
 * it forwards them to DrawClubDetailsScreenKt.DrawButton$lambda$1 and returns that result.
 */
package com.evridor.feature.weclub.core.presentation.screens.detail.draw;

import androidx.compose.ui.Modifier;

import com.evridor.wepod.data.model.ClubModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class DrawClubDetailsScreenKt$$ExternalSyntheticLambda26 implements Function2 {
    public final Modifier f$0;
    public final ClubModel f$1;
    public final int f$2;
    public final int f$3;

    /**
     * No validation happens here, so null references are passed through as given.
     */
    public DrawClubDetailsScreenKt$$ExternalSyntheticLambda26(Modifier modifier, ClubModel clubModel, int i, int i2) {
        this.f$0 = modifier;
        this.f$1 = clubModel;
        this.f$2 = i;
        this.f$3 = i2;
    }

    /**
     * A mistyped first argument throws ClassCastException, and a null second argument throws
     * NullPointerException during unboxing.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return DrawClubDetailsScreenKt.DrawButton$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, (Composer) obj, ((Integer) obj2).intValue());
    }
}
