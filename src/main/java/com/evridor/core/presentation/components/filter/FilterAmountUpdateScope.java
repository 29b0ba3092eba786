/*
 * Holds one FilterAmount call's arguments, with defaults already resolved, plus the caller's
 * original change and default flags, so the runtime can re-run that call alone. invoke forwards
 * them with the composer to FilterAmountKt.FilterAmount_QPuc2h0$lambda$2, which forces the run and
 * remaps the flags.
 */
package com.evridor.core.presentation.components.filter;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

final class FilterAmountUpdateScope implements Function2 {
    final Modifier $modifier;
    final String $caption;
    final long $amount;
    final String $supportingAmount;
    final boolean $enabled;
    final int $maxDigits;
    final long $backgroundColor;
    final long $borderColor;
    final boolean $showLetterAmount;
    final String $testTag;
    final Function1 $onValueChange;
    /**
     * These are the flags as the caller passed them, not the $dirty values worked out inside
     * FilterAmount; lambda$2 rewrites them before the call.
     */
    final int $changed;
    final int $changed1;
    final int $defaults;

    /**
     * The runtime calls this with a Composer and a boxed Integer; other types fail the casts.
     */
    public final Object invoke(Object obj, Object obj2) {
        return FilterAmountKt.FilterAmount_QPuc2h0$lambda$2(this.$modifier, this.$caption, this.$amount, this.$supportingAmount,
                this.$enabled, this.$maxDigits, this.$backgroundColor, this.$borderColor, this.$showLetterAmount, this.$testTag,
                this.$onValueChange, this.$changed, this.$changed1, this.$defaults, (Composer) obj, ((Integer) obj2).intValue());
    }

    FilterAmountUpdateScope(Modifier modifier, String caption, long amount, String supportingAmount, boolean enabled,
            int maxDigits, long backgroundColor, long borderColor, boolean showLetterAmount, String testTag,
            Function1 onValueChange, int changed, int changed1, int defaults) {
        this.$modifier = modifier;
        this.$caption = caption;
        this.$amount = amount;
        this.$supportingAmount = supportingAmount;
        this.$enabled = enabled;
        this.$maxDigits = maxDigits;
        this.$backgroundColor = backgroundColor;
        this.$borderColor = borderColor;
        this.$showLetterAmount = showLetterAmount;
        this.$testTag = testTag;
        this.$onValueChange = onValueChange;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$defaults = defaults;
    }
}
