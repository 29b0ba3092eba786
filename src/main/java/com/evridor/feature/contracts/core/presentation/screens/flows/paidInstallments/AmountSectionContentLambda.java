/*
 * Two-argument callback that captures a modifier, an optional amount, an enabled flag, a click
 * handler and two int flags. On each call it hands all of them, with the supplied composer and
 * changed value, to ContractLoanInstallmentsScreenKt.AmountSection$lambda$1.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.paidInstallments;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AmountSectionContentLambda implements Function2 {
    public final Modifier modifier;
    public final Long amount;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;
    public final int changedMask;

    public AmountSectionContentLambda(Modifier modifier, Long amount, boolean enabled, Function0 onClick, int changed, int changedMask) {
        this.modifier = modifier;
        this.amount = amount;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second argument must be an Integer: a null or any other type fails at the cast or
        // the unboxing, before the static method runs.
        return ContractLoanInstallmentsScreenKt.AmountSection$lambda$1(this.modifier, this.amount, this.enabled, this.onClick, this.changed, this.changedMask, (Composer) composer, ((Integer) changed).intValue());
    }
}
