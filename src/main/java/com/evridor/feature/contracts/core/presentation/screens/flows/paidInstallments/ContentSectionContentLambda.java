/*
 * Two-argument callback that bundles the loading and error flags, both screen states, four
 * handlers (pay, retry, select and detail) and two int flags. It replays them into
 * ContractLoanInstallmentsScreenKt.ContentSection$lambda$5 each time it is invoked with a composer
 * and a changed value. All fields are final and set once, so every call sees the values captured
 * at construction.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.paidInstallments;

import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractLoanInstallmentsScreenViewModel;
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentSectionContentLambda implements Function2 {
    public final boolean isLoading;
    public final boolean hasError;
    public final ContractViewModel.ScreenState contractState;
    public final ContractLoanInstallmentsScreenViewModel.ScreenState loanState;
    public final Function0 onPay;
    public final Function0 onRetry;
    public final Function1 onSelect;
    public final Function1 onDetail;
    /**
     * Passed through unchanged as the ninth argument, while the composer's own int from invoke
     * goes last, so the two values stay separate.
     */
    public final int changed;
    public final int changedMask;

    public ContentSectionContentLambda(boolean isLoading, boolean hasError, ContractViewModel.ScreenState contractState, ContractLoanInstallmentsScreenViewModel.ScreenState loanState, Function0 onPay, Function0 onRetry, Function1 onSelect, Function1 onDetail, int changed, int changedMask) {
        this.isLoading = isLoading;
        this.hasError = hasError;
        this.contractState = contractState;
        this.loanState = loanState;
        this.onPay = onPay;
        this.onRetry = onRetry;
        this.onSelect = onSelect;
        this.onDetail = onDetail;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Argument order must match the static method's parameter list exactly: the two booleans
        // come first, then contract state before loan state, then pay, retry, select and detail.
        return ContractLoanInstallmentsScreenKt.ContentSection$lambda$5(this.isLoading, this.hasError, this.contractState, this.loanState, this.onPay, this.onRetry, this.onSelect, this.onDetail, this.changed, this.changedMask, (Composer) composer, ((Integer) changed).intValue());
    }
}
