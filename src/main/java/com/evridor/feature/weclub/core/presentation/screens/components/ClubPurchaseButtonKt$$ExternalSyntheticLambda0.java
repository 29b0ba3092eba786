/*
 * Holds the arguments of one ClubPurchaseButton call. ClubPurchaseButton registers an instance
 * with its restart scope, and invoke replays the stored modifier, theme flag and text with the
 * supplied Composer through clubPurchaseButtonRestart$lambda$0.
 */
package com.evridor.feature.weclub.core.presentation.screens.components;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ClubPurchaseButtonKt$$ExternalSyntheticLambda0 implements Function2 {
    public final Modifier f$0;
    public final boolean f$1;
    public final String f$2;
    public final int f$3;
    public final int f$4;

    public ClubPurchaseButtonKt$$ExternalSyntheticLambda0(Modifier modifier, boolean isDarkTheme, String text,
            int changed, int defaults) {
        this.f$0 = modifier;
        this.f$1 = isDarkTheme;
        this.f$2 = text;
        this.f$3 = changed;
        this.f$4 = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ClubPurchaseButtonKt.clubPurchaseButtonRestart$lambda$0(this.f$0, this.f$1, this.f$2, this.f$3,
                this.f$4, (Composer) p0, ((Integer) p1).intValue());
    }
}
