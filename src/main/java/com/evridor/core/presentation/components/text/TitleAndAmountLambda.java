/*
 * Holds every argument of one TitleAndAmount call, including the change and default masks, so the
 * runtime can rerun it when its restart scope is invalidated. invoke hands these values, together
 * with the composer it is given, to the restart helper, which recomputes the change flags before
 * calling the composable again.
 */
package com.evridor.core.presentation.components.text;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.evridor.core.common.util.CallStatus;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitleAndAmountLambda implements Function2 {
    public final Modifier $modifier;
    public final CallStatus $status;
    public final String $text;
    public final Object $amount;
    public final TextStyle $textStyle;
    public final long $color;
    public final TextStyle $titleStyle;
    public final long $titleColor;
    public final TextStyle $amountStyle;
    public final long $amountColor;
    public final Function2 $content;
    public final Function0 $onRetry;
    /**
     * These are the caller's original masks, not the ones computed inside the call; the helper
     * sets the force bit on them.
     */
    public final int $changed;
    public final int $changed1;
    public final int $$default;

    public TitleAndAmountLambda(Modifier modifier, CallStatus callStatus, String text, Object amount, TextStyle textStyle, long color, TextStyle titleStyle, long titleColor, TextStyle amountStyle, long amountColor, Function2 content, Function0 onRetry, int changed, int changed1, int defaults) {
        this.$modifier = modifier;
        this.$status = callStatus;
        this.$text = text;
        this.$amount = amount;
        this.$textStyle = textStyle;
        this.$color = color;
        this.$titleStyle = titleStyle;
        this.$titleColor = titleColor;
        this.$amountStyle = amountStyle;
        this.$amountColor = amountColor;
        this.$content = content;
        this.$onRetry = onRetry;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$$default = defaults;
    }

    /**
     * The composer argument must be a Composer and the second argument an Integer, because both
     * are cast without checks.
     */
    @Override
    public final Object invoke(Object composer, Object force) {
        return TitleAndAmountKt.TitleAndAmount_BLmHVl4$lambda$2(this.$modifier, this.$status, this.$text, this.$amount, this.$textStyle, this.$color, this.$titleStyle, this.$titleColor, this.$amountStyle, this.$amountColor, this.$content, this.$onRetry, this.$changed, this.$changed1, this.$$default, (Composer) composer, ((Integer) force).intValue());
    }
}
