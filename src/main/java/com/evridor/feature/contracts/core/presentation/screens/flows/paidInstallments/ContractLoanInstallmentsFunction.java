/*
 * One-argument handler that pairs a fixed optional amount and a selection callback with an index
 * supplied at call time, and forwards all three to
 * ContractLoanInstallmentsScreenKt.ContractLoanInstallmentsScreen$lambda$1$lambda$0.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.paidInstallments;

import kotlin.jvm.functions.Function1;

public final class ContractLoanInstallmentsFunction implements Function1 {
    public final Long amount;
    public final Function1 onSelected;

    public ContractLoanInstallmentsFunction(Long amount, Function1 onSelected) {
        this.amount = amount;
        this.onSelected = onSelected;
    }

    @Override
    public final Object invoke(Object index) {
        // The index arrives boxed and must be an Integer.
        return ContractLoanInstallmentsScreenKt.ContractLoanInstallmentsScreen$lambda$1$lambda$0(this.amount, this.onSelected, ((Integer) index).intValue());
    }
}
