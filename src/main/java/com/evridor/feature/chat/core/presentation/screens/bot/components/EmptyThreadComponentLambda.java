/*
 * Captures the arguments of one EmptyThreadComponent call so that a restart scope can replay it.
 * invoke casts its arguments to Composer and Integer, which throws if they have other types, and
 * passes the stored values to EmptyThreadComponent$lambda$1.
 */
package com.evridor.feature.chat.core.presentation.screens.bot.components;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class EmptyThreadComponentLambda implements Function2 {
    public final Modifier $modifier;
    public final boolean $isBot;
    public final boolean $showHelp;
    /**
     * Holds the caller's flags, not the ones computed inside the call, so the replay rewrites them
     * from the caller's view.
     */
    public final int $$changed;
    public final int $$default;

    public EmptyThreadComponentLambda(Modifier modifier, boolean isBot, boolean showHelp, int $changed, int $default) {
        this.$modifier = modifier;
        this.$isBot = isBot;
        this.$showHelp = showHelp;
        this.$$changed = $changed;
        this.$$default = $default;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return EmptyThreadComponentKt.EmptyThreadComponent$lambda$1(this.$modifier, this.$isBot, this.$showHelp, this.$$changed, this.$$default, (Composer) obj, ((Integer) obj2).intValue());
    }
}
