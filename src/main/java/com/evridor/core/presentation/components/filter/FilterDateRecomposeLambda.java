/*
 * Keeps every argument of one FilterDate_y7Bu0PU call so that the restart scope can rerun it.
 * invoke receives the Composer and a boxed int, and hands all stored values, plus the caller's
 * original change words and defaults mask, to FilterDateKt.recomposeFilterDate. An instance is
 * registered after endRestartGroup returns a scope.
 */
package com.evridor.core.presentation.components.filter;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Fields are final and set once in the constructor; each pass that gets a restart scope registers
 * a fresh instance.
 */
public final class FilterDateRecomposeLambda implements Function2 {
    public final Modifier modifier;
    public final boolean isDarkTheme;
    public final String caption;
    public final String helperText;
    public final String hint;
    public final String initialDate;
    public final boolean readOnly;
    public final Boolean limitMaxDate;
    public final Boolean limitMinDate;
    public final String maxDate;
    public final String minDate;
    public final boolean enabled;
    public final boolean showClearButton;
    public final String clearTag;
    public final String dateTag;
    /**
     * Colors are held as packed long values, as the function takes them.
     */
    public final long backgroundColor;
    public final long strokeColor;
    public final String invalidMaxDateMessage;
    public final String invalidMinDateMessage;
    public final Function2 onDateChange;
    public final boolean autoDismiss;
    public final Function1 onError;
    /**
     * changed, changed1 and changed2 are the caller's slot words as passed in, not the dirty
     * words, so recomposeFilterDate normalizes them itself.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    /**
     * Bit n marks parameter n as omitted; the stored values are already resolved, and the force
     * bit set on replay keeps them from being resolved again.
     */
    public final int defaults;

    public FilterDateRecomposeLambda(Modifier modifier, boolean isDarkTheme, String caption, String helperText,
            String hint, String initialDate, boolean readOnly, Boolean limitMaxDate, Boolean limitMinDate,
            String maxDate, String minDate, boolean enabled, boolean showClearButton, String clearTag, String dateTag,
            long backgroundColor, long strokeColor, String invalidMaxDateMessage, String invalidMinDateMessage,
            Function2 onDateChange, boolean autoDismiss, Function1 onError, int changed, int changed1, int changed2,
            int defaults) {
        this.modifier = modifier;
        this.isDarkTheme = isDarkTheme;
        this.caption = caption;
        this.helperText = helperText;
        this.hint = hint;
        this.initialDate = initialDate;
        this.readOnly = readOnly;
        this.limitMaxDate = limitMaxDate;
        this.limitMinDate = limitMinDate;
        this.maxDate = maxDate;
        this.minDate = minDate;
        this.enabled = enabled;
        this.showClearButton = showClearButton;
        this.clearTag = clearTag;
        this.dateTag = dateTag;
        this.backgroundColor = backgroundColor;
        this.strokeColor = strokeColor;
        this.invalidMaxDateMessage = invalidMaxDateMessage;
        this.invalidMinDateMessage = invalidMinDateMessage;
        this.onDateChange = onDateChange;
        this.autoDismiss = autoDismiss;
        this.onError = onError;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    /**
     * composer and force arrive boxed through the Function2 interface; force must be an Integer or
     * the cast fails.
     */
    @Override
    public final Object invoke(Object composer, Object force) {
        return FilterDateKt.recomposeFilterDate(modifier, isDarkTheme, caption, helperText, hint, initialDate,
                readOnly, limitMaxDate, limitMinDate, maxDate, minDate, enabled, showClearButton, clearTag, dateTag,
                backgroundColor, strokeColor, invalidMaxDateMessage, invalidMinDateMessage, onDateChange, autoDismiss,
                onError, changed, changed1, changed2, defaults, (Composer) composer, ((Integer) force).intValue());
    }
}
