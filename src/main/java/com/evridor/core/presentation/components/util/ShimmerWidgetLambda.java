/*
 * Captures the modifier and changed flags of one placeholder call so the Compose runtime can run
 * it again. invoke casts the composer and int it receives and replays the call through
 * recomposeShimmerWidget.
 */
package com.evridor.core.presentation.components.util;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ShimmerWidgetLambda implements Function2 {
    public final Modifier modifier;
    public final int changed;

    public ShimmerWidgetLambda(Modifier modifier, int i) {
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        return ReportItemDateTextWidgetKt.recomposeShimmerWidget(this.modifier, this.changed, (Composer) composer, ((Integer) num).intValue());
    }
}
