/*
 * Holds every argument of one ChatSimpleTabItem_eDiq9VM call, including the colors and start
 * padding after their defaults were resolved. This lets the composer rerun just that tab when its
 * scope is invalidated, with ChatSimpleTabItemKt registering each new instance at the end of a
 * composition.
 */
package com.evridor.feature.chat.core.presentation.screens.components;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.RowScope;

public final class ChatSimpleTabItemAction implements Function2 {
    public final long $backgroundColor;
    public final int $$changed;
    public final int $$default;
    public final RowScope $rowScope;
    public final boolean $enabled;
    public final boolean $isSelected;
    public final Modifier $modifier;
    public final Function0 $onClick;
    public final long $selectedTextColor;
    public final float $startPadding;
    public final String $label;

    /**
     * The color and padding values arrive already resolved, and $default travels with them. A
     * rerun can therefore reuse these values instead of recomputing the theme defaults.
     */
    public ChatSimpleTabItemAction(Modifier modifier, RowScope rowScope, String label, long backgroundColor, long selectedTextColor, boolean isSelected, Function0 onClick, boolean enabled, float startPadding, int $changed, int $default) {
        this.$modifier = modifier;
        this.$rowScope = rowScope;
        this.$label = label;
        this.$backgroundColor = backgroundColor;
        this.$selectedTextColor = selectedTextColor;
        this.$isSelected = isSelected;
        this.$onClick = onClick;
        this.$enabled = enabled;
        this.$startPadding = startPadding;
        this.$$changed = $changed;
        this.$$default = $default;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The composer calls this with a Composer and an int. The target ignores the int, sets the
        // force bit and rewrites the change flags before it composes the tab again.
        return ChatSimpleTabItemKt.ChatSimpleTabItem_eDiq9VM$lambda$1(this.$modifier, this.$rowScope, this.$label, this.$backgroundColor, this.$selectedTextColor, this.$isSelected, this.$onClick, this.$enabled, this.$startPadding, this.$$changed, this.$$default, (Composer) obj, ((Integer) obj2).intValue());
    }
}
