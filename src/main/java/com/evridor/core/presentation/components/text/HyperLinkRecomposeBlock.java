/*
 * Saves the arguments of one HyperLinkText_Y0xEhic call so the Compose runtime can replay it.
 * HyperLinkText_Y0xEhic gives a new block to its restart scope, and invoke passes the saved
 * values, with the runtime's Composer, to recomposeHyperLinkText.
 */
package com.evridor.core.presentation.components.text;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HyperLinkRecomposeBlock implements Function2 {
    public final Modifier modifier;
    public final TextStyle textStyle;
    public final long textColor;
    public final long linkTextColor;
    public final String text;
    public final Function0 onLongClick;
    /**
     * These hold the caller's change flags and default mask from the original call. The
     * constructor's changed2 argument fills $$default, and recomposeHyperLinkText adjusts only the
     * change flags before it replays the call.
     */
    public final int $$changed;
    public final int $$default;

    public HyperLinkRecomposeBlock(Modifier modifier, TextStyle textStyle, long textColor, long linkTextColor, String text, Function0 onLongClick, int changed, int changed2) {
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.textColor = textColor;
        this.linkTextColor = linkTextColor;
        this.text = text;
        this.onLongClick = onLongClick;
        this.$$changed = changed;
        this.$$default = changed2;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        return HyperLinkTextKt.recomposeHyperLinkText(this.modifier, this.textStyle, this.textColor, this.linkTextColor, this.text, this.onLongClick, this.$$changed, this.$$default, (Composer) composer, ((Integer) force).intValue());
    }
}
