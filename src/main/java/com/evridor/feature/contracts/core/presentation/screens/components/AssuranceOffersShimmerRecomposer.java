/*
 * Restart lambda for AssuranceOffersShimmer. It captures one call's arguments and, when the
 * runtime invokes it with a composer, replays that call through recomposeAssuranceOffersShimmer.
 */
package com.evridor.feature.contracts.core.presentation.screens.components;

import androidx.compose.ui.Modifier;

import com.evridor.core.common.util.CallStatus;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AssuranceOffersShimmerRecomposer implements Function2 {

    public final Modifier modifier;
    public final CallStatus status;
    public final Function0 onRetry;
    public final int changed;
    public final int defaults;

    public AssuranceOffersShimmerRecomposer(Modifier modifier, CallStatus status, Function0 onRetry, int changed, int defaults) {
        this.modifier = modifier;
        this.status = status;
        this.onRetry = onRetry;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The first argument is cast to Composer and the second is unboxed as an Integer before
     * delegating, so arguments of other types fail with ClassCastException.
     */
    @Override
    public final Object invoke(Object $composer, Object $force) {
        return AssuranceOffersShimmerKt.recomposeAssuranceOffersShimmer(this.modifier, this.status, this.onRetry, this.changed, this.defaults, (Composer) $composer, ((Integer) $force).intValue());
    }
}
