/*
 * Captures a Modifier, a ClubModel and two ints. When invoked with a Composer and a boxed Integer,
 * it forwards them to DrawClubDetailsScreenKt.TopCardSection$lambda$1 and returns that result.
 */
package com.evridor.feature.weclub.core.presentation.screens.detail.draw;

import androidx.compose.ui.Modifier;

import com.evridor.wepod.data.model.ClubModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class DrawClubDetailsScreenKt$$ExternalSyntheticLambda24 implements Function2 {
    public final Modifier f$0;
    public final ClubModel f$1;
    public final int f$2;
    public final int f$3;

    /**
     * The values are stored without checks, so a null Modifier or ClubModel reaches the target
     * unchanged.
     */
    public DrawClubDetailsScreenKt$$ExternalSyntheticLambda24(Modifier modifier, ClubModel clubModel, int i, int i2) {
        this.f$0 = modifier;
        this.f$1 = clubModel;
        this.f$2 = i;
        this.f$3 = i2;
    }

    /**
     * Casts the first argument to Composer and unboxes the second before calling the target.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return DrawClubDetailsScreenKt.TopCardSection$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, (Composer) obj, ((Integer) obj2).intValue());
    }
}
