/*
 * Two-argument callback that keeps the enabled flag, the contract and loan-installment view
 * models, three Function1 action handlers and two int flags. On each call it delegates to
 * ContractLoanInstallmentsScreenKt.ContractLoanInstallmentsScreen$lambda$4 with the supplied
 * composer and changed value. It holds references to the view model objects themselves rather than
 * snapshots of their states.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.paidInstallments;

import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractLoanInstallmentsScreenViewModel;
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContractLoanInstallmentsContentLambda implements Function2 {
    public final boolean enabled;
    public final ContractViewModel contractViewModel;
    public final ContractLoanInstallmentsScreenViewModel loanViewModel;
    public final Function1 onPrimaryAction;
    public final Function1 onSecondaryAction;
    public final Function1 onTertiaryAction;
    public final int changed;
    public final int changedMask;

    public ContractLoanInstallmentsContentLambda(boolean enabled, ContractViewModel contractViewModel, ContractLoanInstallmentsScreenViewModel loanViewModel, Function1 onPrimaryAction, Function1 onSecondaryAction, Function1 onTertiaryAction, int changed, int changedMask) {
        this.enabled = enabled;
        this.contractViewModel = contractViewModel;
        this.loanViewModel = loanViewModel;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onTertiaryAction = onTertiaryAction;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Because changed is read as an Integer, a null second argument throws before any screen
        // code runs. The stored changed and changedMask values are placed ahead of the composer.
        return ContractLoanInstallmentsScreenKt.ContractLoanInstallmentsScreen$lambda$4(this.enabled, this.contractViewModel, this.loanViewModel, this.onPrimaryAction, this.onSecondaryAction, this.onTertiaryAction, this.changed, this.changedMask, (Composer) composer, ((Integer) changed).intValue());
    }
}
