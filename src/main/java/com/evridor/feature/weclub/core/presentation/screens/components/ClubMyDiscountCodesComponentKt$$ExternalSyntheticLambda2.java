/*
 * Holds the arguments of one ClubMyDiscountCodesComponent call. ClubMyDiscountCodesComponent
 * registers an instance with its restart scope, and invoke replays the stored modifier, theme flag
 * and click handler with the supplied Composer through
 * clubMyDiscountCodesComponentRestart$lambda$3.
 */
package com.evridor.feature.weclub.core.presentation.screens.components;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClubMyDiscountCodesComponentKt$$ExternalSyntheticLambda2 implements Function2 {
    public final Modifier f$0;
    public final boolean f$1;
    public final Function0 f$2;
    public final int f$3;
    public final int f$4;

    public ClubMyDiscountCodesComponentKt$$ExternalSyntheticLambda2(Modifier modifier, boolean isDarkTheme,
            Function0 onClick, int changed, int defaults) {
        this.f$0 = modifier;
        this.f$1 = isDarkTheme;
        this.f$2 = onClick;
        // f$3 and f$4 hold the caller's unmodified flag words; the restart helper rewrites the
        // changed bits.
        this.f$3 = changed;
        this.f$4 = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ClubMyDiscountCodesComponentKt.clubMyDiscountCodesComponentRestart$lambda$3(this.f$0, this.f$1,
                this.f$2, this.f$3, this.f$4, (Composer) p0, ((Integer) p1).intValue());
    }
}
