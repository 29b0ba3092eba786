/*
 * Stores the resolved arguments and the raw flag words of one FilterFromToAmount_pX9LQoI call, so
 * the Compose runtime can rerun that call on its own. invoke forwards every field, together with
 * the Composer it receives, to FilterFromToAmountWrapper. The Integer argument is unboxed but not
 * used there.
 */
package com.evridor.core.presentation.components.filter;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FilterFromToAmountKt$$ExternalSyntheticLambda2 implements Function2 {
    public final String caption;
    public final int changed;
    /**
     * changed covers the first ten arguments and changed1 holds the onToChange slot, because one
     * int has room for only ten three-bit slots after bit 0.
     */
    public final int changed1;
    public final int defaults;
    public final Modifier modifier;
    public final long backgroundColor;
    public final Function1 onFromChange;
    public final Function1 onToChange;
    public final long fromAmount;
    public final long toAmount;
    public final String fromDateLabel;
    public final String toDateLabel;
    public final boolean isEnabled;
    public final int maxLength;

    public FilterFromToAmountKt$$ExternalSyntheticLambda2(Modifier modifier, String caption, long fromAmount, long toAmount, String fromDateLabel, String toDateLabel, boolean isEnabled, int maxLength, long backgroundColor, Function1 onFromChange, Function1 onToChange, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.caption = caption;
        this.fromAmount = fromAmount;
        this.toAmount = toAmount;
        this.fromDateLabel = fromDateLabel;
        this.toDateLabel = toDateLabel;
        this.isEnabled = isEnabled;
        this.maxLength = maxLength;
        this.backgroundColor = backgroundColor;
        this.onFromChange = onFromChange;
        this.onToChange = onToChange;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        // The arguments keep their original order. changed, changed1 and defaults are passed
        // unmodified, so the wrapper does the flag adjustment, not this class.
        return FilterFromToAmountKt.FilterFromToAmountWrapper(this.modifier, this.caption, this.fromAmount, this.toAmount, this.fromDateLabel, this.toDateLabel, this.isEnabled, this.maxLength, this.backgroundColor, this.onFromChange, this.onToChange, this.changed, this.changed1, this.defaults, (Composer) composer, ((Integer) changedValue).intValue());
    }
}
