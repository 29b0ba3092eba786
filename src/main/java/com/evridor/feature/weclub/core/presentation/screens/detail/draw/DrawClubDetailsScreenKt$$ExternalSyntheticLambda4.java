/*
 * Captures a Modifier, a boolean, a ClubModel and two ints. When invoked with a Composer and a
 * boxed Integer, it forwards them to DrawClubDetailsScreenKt.NoChipsButton$lambda$0 and returns
 * that result.
 */
package com.evridor.feature.weclub.core.presentation.screens.detail.draw;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Modifier;

import com.evridor.wepod.data.model.ClubModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class DrawClubDetailsScreenKt$$ExternalSyntheticLambda4 implements Function2 {
    public final Modifier f$0;
    public final boolean f$1;
    public final ClubModel f$2;
    public final int f$3;
    public final int f$4;

    /**
     * Unlike the similar button holders in this package, no callback is captured, so the target
     * receives only display inputs and two ints.
     */
    public DrawClubDetailsScreenKt$$ExternalSyntheticLambda4(Modifier modifier, boolean z, ClubModel clubModel, int i, int i2) {
        this.f$0 = modifier;
        this.f$1 = z;
        this.f$2 = clubModel;
        this.f$3 = i;
        this.f$4 = i2;
    }

    /**
     * The Composer cast and Integer unboxing run before delegation and throw on a mistyped or null
     * argument.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return DrawClubDetailsScreenKt.NoChipsButton$lambda$0(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, (Composer) obj, ((Integer) obj2).intValue());
    }
}
