/*
 * Saves the arguments of one SeasonText_yrwZFoE call, including the resolved style and color, so
 * the Compose runtime can replay it. invoke hands them, with the runtime's Composer, to
 * SeasonTextKt.recomposeSeasonText.
 */
package com.evridor.core.presentation.components.text;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class SeasonTextRecomposeBlock implements Function2 {
    public final Modifier modifier;
    public final String date;
    public final String endDate;
    public final TextStyle textStyle;
    public final long textColor;
    /**
     * These hold the original change flags and default mask; changed2 fills $$default, and only
     * the change flags are adjusted before the replay.
     */
    public final int $$changed;
    public final int $$default;

    public SeasonTextRecomposeBlock(Modifier modifier, String date, String endDate, TextStyle textStyle, long textColor, int changed, int changed2) {
        this.modifier = modifier;
        this.date = date;
        this.endDate = endDate;
        this.textStyle = textStyle;
        this.textColor = textColor;
        this.$$changed = changed;
        this.$$default = changed2;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        return SeasonTextKt.recomposeSeasonText(this.modifier, this.date, this.endDate, this.textStyle, this.textColor, this.$$changed, this.$$default, (Composer) composer, ((Integer) force).intValue());
    }
}
