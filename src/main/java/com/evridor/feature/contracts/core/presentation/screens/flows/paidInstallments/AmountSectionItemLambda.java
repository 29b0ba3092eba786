/*
 * Three-argument callback that holds a modifier, an optional amount and a click handler, and
 * forwards them with the call's scope, composer and int flag to
 * ContractLoanInstallmentsScreenKt.AmountSection$lambda$0.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.paidInstallments;

import androidx.compose.ui.Modifier;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class AmountSectionItemLambda implements Function3 {
    public final Modifier modifier;
    public final Long amount;
    public final Function0 onClick;

    public AmountSectionItemLambda(Modifier modifier, Long amount, Function0 onClick) {
        this.modifier = modifier;
        this.amount = amount;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object stickyHeader, Object composer, Object changed) {
        // The first argument is cast to AnimatedVisibilityScope and the third is unboxed from
        // Integer, so callers must pass exactly those types.
        return ContractLoanInstallmentsScreenKt.AmountSection$lambda$0(this.modifier, this.amount, this.onClick, (AnimatedVisibilityScope) stickyHeader, (Composer) composer, ((Integer) changed).intValue());
    }
}
