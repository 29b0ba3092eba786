/*
 * Holds the arguments of one FilterWidget call so that the composition can run that call again on
 * its own. invoke unboxes the Integer, then passes the Composer and the stored values to
 * FilterWidget$lambda$1, which calls FilterWidget again.
 */
package com.evridor.core.presentation.components.filter;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FilterWidgetKt$FilterWidgetLambda implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final boolean showDelete;
    public final Function3 content;
    public final String contentDescription;
    public final Function0 onDeleteClick;
    public final int changed;
    public final int changed1;

    public FilterWidgetKt$FilterWidgetLambda(Modifier modifier, String title, boolean showDelete, Function3 content, String contentDescription, Function0 onDeleteClick, int changed, int changed1) {
        this.modifier = modifier;
        this.title = title;
        this.showDelete = showDelete;
        this.content = content;
        this.contentDescription = contentDescription;
        this.onDeleteClick = onDeleteClick;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer and p2 an Integer, or the casts throw before FilterWidget is
        // reached. changed and changed1 are the caller's original flags and are re-encoded further
        // down the call chain.
        return FilterWidgetKt.FilterWidget$lambda$1(this.modifier, this.title, this.showDelete, this.content, this.contentDescription, this.onDeleteClick, this.changed, this.changed1, (Composer) p1, ((Integer) p2).intValue());
    }
}
