/*
 * Captures every argument of one ClubCoinWarmComponent run, including the modifier and the loading
 * and error values as they stood after default resolution. Invoking it with a composer replays
 * that run through the update helper. The defaults mask is kept as originally passed, so omitted
 * parameters are resolved again on replay. The int given to invoke is unboxed but not used by the
 * helper.
 */
package com.evridor.core.presentation.components.score;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClubCoinWarmComponentScopeUpdate implements Function2 {
    public final Modifier modifier;
    public final Long coinCount;
    public final boolean isLoading;
    public final boolean isError;
    public final Function0 onRetry;
    public final int changed;
    public final int defaults;

    public ClubCoinWarmComponentScopeUpdate(Modifier modifier, Long coinCount, boolean isLoading, boolean isError, Function0 onRetry, int changed, int defaults) {
        this.modifier = modifier;
        this.coinCount = coinCount;
        this.isLoading = isLoading;
        this.isError = isError;
        this.onRetry = onRetry;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object receiver, Object receiver2) {
        return ClubCoinWarmComponentKt.updateClubCoinWarmComponent(this.modifier, this.coinCount, this.isLoading, this.isError, this.onRetry, this.changed, this.defaults, (Composer) receiver, ((Integer) receiver2).intValue());
    }
}
