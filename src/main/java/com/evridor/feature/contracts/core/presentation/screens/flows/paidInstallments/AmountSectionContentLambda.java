package com.evridor.feature.contracts.core.presentation.screens.flows.paidInstallments;

import androidx.compose.ui.Modifier;

import app.fetch.eck;
import app.fetch.uvi;
import app.fetch.uwb;

public final class AmountSectionContentLambda implements uwb {
    public final Modifier modifier;
    public final Long amount;
    public final boolean enabled;
    public final uvi onClick;
    public final int changed;
    public final int changedMask;

    public AmountSectionContentLambda(Modifier modifier, Long amount, boolean enabled, uvi onClick, int changed, int changedMask) {
        this.modifier = modifier;
        this.amount = amount;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    /**
     * The parameter changed shadows the field: this.changed is the value captured at construction,
     * while the bare changed is the per-call argument and must be an Integer.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        return ContractLoanInstallmentsScreenKt.AmountSection$lambda$1(this.modifier, this.amount, this.enabled, this.onClick, this.changed, this.changedMask, (eck) composer, ((Integer) changed).intValue());
    }
}
