package com.evridor.feature.contracts.core.presentation.screens.flows.paidInstallments;

import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractLoanInstallmentsScreenViewModel;
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel;

import app.fetch.eck;
import app.fetch.uvm;
import app.fetch.uwb;

/**
 * Captures the arguments of one call so the same values reach
 * ContractLoanInstallmentsScreen$lambda$4 on each invoke; only the composer and the int argument
 * differ between calls.
 */
public final class ContractLoanInstallmentsContentLambda implements uwb {
    public final boolean enabled;
    public final ContractViewModel contractViewModel;
    public final ContractLoanInstallmentsScreenViewModel loanViewModel;
    public final uvm onPrimaryAction;
    public final uvm onSecondaryAction;
    public final uvm onTertiaryAction;
    public final int changed;
    public final int changedMask;

    public ContractLoanInstallmentsContentLambda(boolean enabled, ContractViewModel contractViewModel, ContractLoanInstallmentsScreenViewModel loanViewModel, uvm onPrimaryAction, uvm onSecondaryAction, uvm onTertiaryAction, int changed, int changedMask) {
        this.enabled = enabled;
        this.contractViewModel = contractViewModel;
        this.loanViewModel = loanViewModel;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onTertiaryAction = onTertiaryAction;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    /**
     * The bare changed is the call argument, not this.changed; a null or non-Integer value throws
     * before anything is forwarded.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        return ContractLoanInstallmentsScreenKt.ContractLoanInstallmentsScreen$lambda$4(this.enabled, this.contractViewModel, this.loanViewModel, this.onPrimaryAction, this.onSecondaryAction, this.onTertiaryAction, this.changed, this.changedMask, (eck) composer, ((Integer) changed).intValue());
    }
}
