/*
 * Restart action for DetailSection. It keeps the modifier, the loan and the original $changed and
 * $default masks. invoke passes them with the Composer to DetailSection$lambda$1, which composes
 * DetailSection again with adjusted flags.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.transactions;

import androidx.compose.ui.Modifier;

import com.evridor.wepod.data.model.LoanModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ContractTransactionDetailsScreenKt$$ExternalSyntheticLambda10 implements Function2 {
    public final Modifier f$0;
    public final LoanModel f$1;
    public final int f$2;
    public final int f$3;

    public ContractTransactionDetailsScreenKt$$ExternalSyntheticLambda10(Modifier modifier, LoanModel loanModel, int i, int i2) {
        this.f$0 = modifier;
        this.f$1 = loanModel;
        this.f$2 = i;
        this.f$3 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ContractTransactionDetailsScreenKt.DetailSection$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, (Composer) obj, ((Integer) obj2).intValue());
    }
}
