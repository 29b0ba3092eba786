package com.evridor.feature.contracts.core.presentation.screens.flows.paidInstallments;

import app.fetch.uvm;

public final class ContractLoanInstallmentsFunction implements uvm {
    public final Long amount;
    public final uvm onSelected;

    public ContractLoanInstallmentsFunction(Long amount, uvm onSelected) {
        this.amount = amount;
        this.onSelected = onSelected;
    }

    /**
     * Takes an Integer only, unlike ListSectionContentTypeLambda, which accepts any Number; a
     * boxed Long index throws ClassCastException.
     */
    @Override
    public final Object invoke(Object index) {
        return ContractLoanInstallmentsScreenKt.ContractLoanInstallmentsScreen$lambda$1$lambda$0(this.amount, this.onSelected, ((Integer) index).intValue());
    }
}
