/*
 * Stores twelve values for IconTextField_3qfCeVo$lambda$1: a modifier, an enabled flag, the value
 * and label strings, a colour long, a keyboard type int, an error flag, a painter, a tint int, a
 * change callback and two ints. invoke adds a Composer and an int after them. The order passed on
 * matches the constructor.
 */
package com.evridor.feature.weclub.core.presentation.screens.detail.draw;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IconTextFieldLambda implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final String value;
    public final String label;
    public final long color;
    public final int keyboardType;
    public final boolean isError;
    public final Painter icon;
    public final int iconTint;
    public final Function1 onValueChange;
    public final int changed;
    public final int mask;

    /**
     * Three ints (i, i2, i3) and then i4 come in positions that must not be swapped. i goes to
     * keyboardType, i2 to iconTint, i3 to changed and i4 to mask, and none of the four is
     * range-checked.
     */
    public IconTextFieldLambda(Modifier modifier2, boolean z, String str, String str2, long j, int i, boolean z2, Painter painter, int i2, Function1 function1, int i3, int i4) {
        this.modifier = modifier2;
        this.enabled = z;
        this.value = str;
        this.label = str2;
        this.color = j;
        this.keyboardType = i;
        this.isError = z2;
        this.icon = painter;
        this.iconTint = i2;
        this.onValueChange = function1;
        this.changed = i3;
        this.mask = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Failing casts or a null second argument throw before the target is reached.
        return DrawClubPurchaseBottomSheetScreenKt.IconTextField_3qfCeVo$lambda$1(this.modifier, this.enabled, this.value, this.label, this.color, this.keyboardType, this.isError, this.icon, this.iconTint, this.onValueChange, this.changed, this.mask, (Composer) obj, ((Integer) obj2).intValue());
    }
}
