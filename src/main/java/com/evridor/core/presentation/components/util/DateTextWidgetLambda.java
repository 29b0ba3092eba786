/*
 * Holds the arguments of one date-label call so the Compose runtime can run it again. The restart
 * scope stores an instance, and invoke casts the composer and int it receives, then replays the
 * call through recomposeDateTextWidget with the stored values.
 */
package com.evridor.core.presentation.components.util;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

public final class DateTextWidgetLambda implements Function2 {
    public final Modifier modifier;
    public final String date;
    public final String str;
    public final TextStyle textStyle;
    public final long color;
    public final int changed;
    public final int defaults;

    public DateTextWidgetLambda(Modifier modifier, String str, String str2, TextStyle textStyle, long j, int i, int i2) {
        this.modifier = modifier;
        this.date = str;
        this.str = str2;
        this.textStyle = textStyle;
        this.color = j;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        // The stored changed and defaults ints are passed on. The int the runtime supplies is only
        // unboxed and forwarded.
        return ReportItemDateTextWidgetKt.recomposeDateTextWidget(this.modifier, this.date, this.str, this.textStyle, this.color, this.changed, this.defaults, (Composer) composer, ((Integer) num).intValue());
    }
}
