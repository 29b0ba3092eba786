/*
 * Holds the arguments of one CreditCardChequeStatusWarningSection call so the runtime can re-run
 * the section; invoke casts its two arguments to a Composer and an Integer and forwards them, with
 * the stored fields, to CreditCardChequeStatusWarningSection$lambda$1.
 */
package com.evridor.feature.contracts.core.presentation.screens.components;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class CreditCardChequeStatusWarningSectionLambda implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final int changed;
    /**
     * Bit 0 set means the caller omitted modifier, so the section swaps in Modifier.Companion each
     * time it runs its body.
     */
    public final int flags;

    public CreditCardChequeStatusWarningSectionLambda(Modifier modifier, String text, int changed, int flags) {
        this.modifier = modifier;
        this.text = text;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return CreditCardDeterminedAmountWarningSectionKt.CreditCardChequeStatusWarningSection$lambda$1(modifier, text, changed, flags, (Composer) p0, ((Integer) p1).intValue());
    }
}
