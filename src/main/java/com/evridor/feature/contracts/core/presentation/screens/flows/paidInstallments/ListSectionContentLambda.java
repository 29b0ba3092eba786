/*
 * Two-argument callback that captures a modifier, the loan-installment screen state, pay and retry
 * handlers and two int flags. It passes them, with the call's composer and changed value, to
 * ContractLoanInstallmentsScreenKt.ListSection$lambda$3.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.paidInstallments;

import androidx.compose.ui.Modifier;

import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractLoanInstallmentsScreenViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ListSectionContentLambda implements Function2 {
    public final Modifier modifier;
    public final ContractLoanInstallmentsScreenViewModel.ScreenState state;
    public final Function0 onPayButtonClicked;
    public final Function0 onRetryClicked;
    /**
     * Both stored flags are fixed at construction and forwarded as they are on every invocation,
     * separate from the per-call changed value unboxed in invoke.
     */
    public final int changed;
    public final int changedMask;

    public ListSectionContentLambda(Modifier modifier, ContractLoanInstallmentsScreenViewModel.ScreenState state, Function0 onPayButtonClicked, Function0 onRetryClicked, int changed, int changedMask) {
        this.modifier = modifier;
        this.state = state;
        this.onPayButtonClicked = onPayButtonClicked;
        this.onRetryClicked = onRetryClicked;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The static method receives pay before retry, matching the constructor's parameter order.
        return ContractLoanInstallmentsScreenKt.ListSection$lambda$3(this.modifier, this.state, this.onPayButtonClicked, this.onRetryClicked, this.changed, this.changedMask, (Composer) composer, ((Integer) changed).intValue());
    }
}
