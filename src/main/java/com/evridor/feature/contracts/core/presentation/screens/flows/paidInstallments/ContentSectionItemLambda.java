package com.evridor.feature.contracts.core.presentation.screens.flows.paidInstallments;

import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractLoanInstallmentsScreenViewModel;
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel;

import app.fetch.cjs;
import app.fetch.eck;
import app.fetch.efm;
import app.fetch.uvi;
import app.fetch.uvm;
import app.fetch.uvy;

/**
 * Unlike the two-argument holders, this one captures no changed or changedMask values; the only
 * int reaching ContentSection$lambda$4 is the one given to invoke.
 */
public final class ContentSectionItemLambda implements uvy {
    public final ContractViewModel.ScreenState contractState;
    public final uvm onSelect;
    public final boolean enabled;
    public final uvm onDetail;
    public final ContractLoanInstallmentsScreenViewModel.ScreenState loanState;
    public final uvi onPay;
    public final uvi onRetry;
    public final efm visibleState;

    public ContentSectionItemLambda(ContractViewModel.ScreenState contractState, uvm onSelect, boolean enabled, uvm onDetail, ContractLoanInstallmentsScreenViewModel.ScreenState loanState, uvi onPay, uvi onRetry, efm visibleState) {
        this.contractState = contractState;
        this.onSelect = onSelect;
        this.enabled = enabled;
        this.onDetail = onDetail;
        this.loanState = loanState;
        this.onPay = onPay;
        this.onRetry = onRetry;
        this.visibleState = visibleState;
    }

    /**
     * Argument order matters: columnScope is cast to cjs, composer to eck and changed to Integer,
     * and a wrong type at any position throws ClassCastException.
     */
    @Override
    public final Object invoke(Object columnScope, Object composer, Object changed) {
        return ContractLoanInstallmentsScreenKt.ContentSection$lambda$4(this.contractState, this.onSelect, this.enabled, this.onDetail, this.loanState, this.onPay, this.onRetry, this.visibleState, (cjs) columnScope, (eck) composer, ((Integer) changed).intValue());
    }
}
