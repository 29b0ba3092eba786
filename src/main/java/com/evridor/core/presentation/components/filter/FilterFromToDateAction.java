/*
 * Holds every argument of one FilterFromToDate_EFBU8RE call so Compose can run that call again
 * when its restart scope is invalidated. FilterFromToDateKt creates it at the end of each run and
 * hands it to updateScope. invoke then passes the stored values, plus the Composer it is given, to
 * FilterFromToDate_EFBU8RE$lambda$1, which adjusts the flag words and calls the composable again.
 */
package com.evridor.core.presentation.components.filter;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class FilterFromToDateAction implements Function2 {
    public final boolean showDevider;
    public final Modifier modifier;
    public final boolean isDarkTheme;
    public final String fromTitle;
    public final String caption;
    public final Function2 onFromDateChanged;
    public final long containerColor;
    /**
     * Second flag word, covering the eleventh parameter onward; like changed and defaults it is
     * stored exactly as the composable received it.
     */
    public final int changed1;
    public final Function2 onDateTypeChanged;
    public final long borderColor;
    public final String toSupportingText;
    public final String toValue;
    public final Function2 onToDateChanged;
    public final String fromValue;
    /**
     * One bit per omitted argument, so the rerun resolves the same defaults again.
     */
    public final int defaults;
    public final boolean isEnabled;
    public final String toTitle;
    public final boolean isFromEnabled;
    public final String fromSupportingText;
    public final boolean showIcon;
    public final int changed;

    /**
     * Parameter order matches the composable's signature, not the field order; isFromEnabled
     * receives the composable's isFire argument.
     */
    public FilterFromToDateAction(Modifier modifier, boolean isDarkTheme, String caption, boolean showIcon, boolean showDevider, boolean isEnabled, String toValue, Function2 onFromDateChanged, String fromValue, long containerColor, long borderColor, String toSupportingText, String fromSupportingText, String fromTitle, String toTitle, Function2 onToDateChanged, boolean isFromEnabled, Function2 onDateTypeChanged, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.isDarkTheme = isDarkTheme;
        this.caption = caption;
        this.showIcon = showIcon;
        this.showDevider = showDevider;
        this.isEnabled = isEnabled;
        this.toValue = toValue;
        this.onFromDateChanged = onFromDateChanged;
        this.fromValue = fromValue;
        this.containerColor = containerColor;
        this.borderColor = borderColor;
        this.toSupportingText = toSupportingText;
        this.fromSupportingText = fromSupportingText;
        this.fromTitle = fromTitle;
        this.toTitle = toTitle;
        this.onToDateChanged = onToDateChanged;
        this.isFromEnabled = isFromEnabled;
        this.onDateTypeChanged = onDateTypeChanged;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * p1 must be the Composer and p2 a boxed Integer; a different type throws ClassCastException.
     * The unboxed int is passed on, but lambda$1 does not use it.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        return FilterFromToDateKt.FilterFromToDate_EFBU8RE$lambda$1(this.modifier, this.isDarkTheme, this.caption, this.showIcon, this.showDevider, this.isEnabled, this.toValue, this.onFromDateChanged, this.fromValue, this.containerColor, this.borderColor, this.toSupportingText, this.fromSupportingText, this.fromTitle, this.toTitle, this.onToDateChanged, this.isFromEnabled, this.onDateTypeChanged, this.changed, this.changed1, this.defaults, (Composer) p1, ((Integer) p2).intValue());
    }
}
