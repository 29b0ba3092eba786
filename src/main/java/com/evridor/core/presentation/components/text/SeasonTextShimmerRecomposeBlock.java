/*
 * Saves a SeasonTextShimmer call's modifier, change flags and default mask. invoke gives them,
 * with the runtime's Composer, to SeasonTextKt.recomposeShimmer, which replays the shimmer
 * heading.
 */
package com.evridor.core.presentation.components.text;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class SeasonTextShimmerRecomposeBlock implements Function2 {
    public final Modifier modifier;
    public final int $$changed;
    public final int $$default;

    public SeasonTextShimmerRecomposeBlock(Modifier modifier, int changed, int changed2) {
        this.modifier = modifier;
        this.$$changed = changed;
        this.$$default = changed2;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        return SeasonTextKt.recomposeShimmer(this.modifier, this.$$changed, this.$$default, (Composer) composer, ((Integer) force).intValue());
    }
}
