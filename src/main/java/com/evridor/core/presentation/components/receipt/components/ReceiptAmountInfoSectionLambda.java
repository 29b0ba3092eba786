/*
 * Restart scope for ReceiptAmountInfoSection. It holds the arguments and both masks from the call
 * that registered it. When Compose invokes it with a Composer and an int, it calls
 * recomposeReceiptAmountInfoSection to rerun the section with those stored values.
 */
package com.evridor.core.presentation.components.receipt.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ReceiptAmountInfoSectionLambda implements Function2 {
    public final Long $amount;
    public final int $changed;
    /**
     * Holds the $default mask of omitted parameters, not a second change mask.
     */
    public final int $changed1;
    public final Long $fee;
    public final Modifier $modifier;
    public final String $title;

    public ReceiptAmountInfoSectionLambda(Modifier modifier, String $t, Long $a, Long $f, int $c, int $c1) {
        this.$modifier = modifier;
        this.$title = $t;
        this.$amount = $a;
        this.$fee = $f;
        this.$changed = $c;
        this.$changed1 = $c1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ReceiptAmountInfoSectionKt.recomposeReceiptAmountInfoSection(this.$modifier, this.$title, this.$amount, this.$fee, this.$changed, this.$changed1, (Composer) obj, ((Integer) obj2).intValue());
    }
}
