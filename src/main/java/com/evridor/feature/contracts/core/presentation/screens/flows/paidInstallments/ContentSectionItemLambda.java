/*
 * Three-argument callback that captures contract and loan screen state, four handlers, an enabled
 * flag and a MutableState. It forwards them, with the call's padding, composer and int flag, to
 * ContractLoanInstallmentsScreenKt.ContentSection$lambda$4. Unlike ContentSectionContentLambda it
 * carries no int flags of its own. It keeps a reference to the MutableState object it was given
 * rather than a copy of its value, so the builder and the static method both act on the same state
 * holder.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.paidInstallments;

import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractLoanInstallmentsScreenViewModel;
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ContentSectionItemLambda implements Function3 {
    public final ContractViewModel.ScreenState contractState;
    public final Function1 onSelect;
    public final boolean enabled;
    public final Function1 onDetail;
    public final ContractLoanInstallmentsScreenViewModel.ScreenState loanState;
    public final Function0 onPay;
    public final Function0 onRetry;
    public final MutableState visibleState;

    public ContentSectionItemLambda(ContractViewModel.ScreenState contractState, Function1 onSelect, boolean enabled, Function1 onDetail, ContractLoanInstallmentsScreenViewModel.ScreenState loanState, Function0 onPay, Function0 onRetry, MutableState visibleState) {
        this.contractState = contractState;
        this.onSelect = onSelect;
        this.enabled = enabled;
        this.onDetail = onDetail;
        this.loanState = loanState;
        this.onPay = onPay;
        this.onRetry = onRetry;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object columnScope, Object composer, Object changed) {
        // The first argument, named columnScope here, is cast to PaddingValues, so it must be a
        // PaddingValues instance.
        return ContractLoanInstallmentsScreenKt.ContentSection$lambda$4(this.contractState, this.onSelect, this.enabled, this.onDetail, this.loanState, this.onPay, this.onRetry, this.visibleState, (PaddingValues) columnScope, (Composer) composer, ((Integer) changed).intValue());
    }
}
