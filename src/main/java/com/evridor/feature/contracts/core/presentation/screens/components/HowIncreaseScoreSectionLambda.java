/*
 * Holds the arguments of one HowIncreaseScoreSection call; invoke casts its arguments to a
 * Composer and an Integer and forwards them, with the stored fields, to
 * HowIncreaseScoreSection$lambda$1, which re-runs the section.
 */
package com.evridor.feature.contracts.core.presentation.screens.components;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class HowIncreaseScoreSectionLambda implements Function2 {
    public final Modifier modifier;
    public final boolean darkTheme;
    public final String deepLink;
    public final int changed;
    /**
     * Bit 0 marks modifier omitted and bit 1 marks darkTheme omitted; when darkTheme was omitted,
     * the field holds the theme already resolved.
     */
    public final int flags;

    public HowIncreaseScoreSectionLambda(Modifier modifier, boolean darkTheme, String deepLink, int changed, int flags) {
        this.modifier = modifier;
        this.darkTheme = darkTheme;
        this.deepLink = deepLink;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return HowIncreaseScoreSectionKt.HowIncreaseScoreSection$lambda$1(modifier, darkTheme, deepLink, changed, flags, (Composer) p0, ((Integer) p1).intValue());
    }
}
