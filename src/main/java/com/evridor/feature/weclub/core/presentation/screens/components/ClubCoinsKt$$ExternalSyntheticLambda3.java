/*
 * Holds every argument of one ClubCoins call, including the resolved styles, colors and retry
 * callback, so the composer can rerun that call alone when its restart scope is invalidated.
 * invoke hands these values, with the first call's changed flags and default mask, to the restart
 * helper; the flags it receives are not read there. On that rerun the defaults group reuses the
 * stored values unless the composer marks defaults invalid, in which case the theme values are
 * resolved again.
 */
package com.evridor.feature.weclub.core.presentation.screens.components;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClubCoinsKt$$ExternalSyntheticLambda3 implements Function2 {
    public final Modifier f$0;
    public final Modifier f$1;
    public final Long f$2;
    public final boolean f$3;
    public final boolean f$4;
    public final TextStyle f$5;
    public final long f$6;
    public final TextStyle f$7;
    public final long f$8;
    public final Function0 f$9;
    public final int f$10;
    public final int f$11;

    public ClubCoinsKt$$ExternalSyntheticLambda3(Modifier modifier, Modifier iconModifier, Long coinCount, boolean isLoading, boolean isError, TextStyle titleStyle, long titleColor, TextStyle countStyle, long countColor, Function0 onRetry, int changed, int defaultMask) {
        this.f$0 = modifier;
        this.f$1 = iconModifier;
        this.f$2 = coinCount;
        this.f$3 = isLoading;
        this.f$4 = isError;
        this.f$5 = titleStyle;
        this.f$6 = titleColor;
        this.f$7 = countStyle;
        this.f$8 = countColor;
        this.f$9 = onRetry;
        this.f$10 = changed;
        this.f$11 = defaultMask;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return ClubCoinsKt.ClubCoins_BIZd1vM$lambda$2(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, (Composer) composer, ((Integer) changed).intValue());
    }
}
