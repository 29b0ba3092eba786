/*
 * Captures every argument of one ClubCoinComponent call so the composer can rerun that call on its
 * own when its restart scope is invalidated. invoke receives only the composer and a flags value.
 * It passes the stored arguments, with the first call's changed flags and default mask, to the
 * restart helper, which does not read the new flags value.
 */
package com.evridor.feature.weclub.core.presentation.screens.components;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClubCoinComponentKt$$ExternalSyntheticLambda0 implements Function2 {
    public final Modifier f$0;
    public final Modifier f$1;
    public final long f$2;
    public final boolean f$3;
    public final boolean f$4;
    public final Function0 f$5;
    public final int f$6;
    public final int f$7;

    public ClubCoinComponentKt$$ExternalSyntheticLambda0(Modifier modifier, Modifier iconModifier, long coinCount, boolean isLoading, boolean isError, Function0 onRetry, int changed, int defaultMask) {
        this.f$0 = modifier;
        this.f$1 = iconModifier;
        this.f$2 = coinCount;
        this.f$3 = isLoading;
        this.f$4 = isError;
        this.f$5 = onRetry;
        this.f$6 = changed;
        this.f$7 = defaultMask;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return ClubCoinComponentKt.ClubCoinComponent$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, (Composer) composer, ((Integer) changed).intValue());
    }
}
