/*
 * Restart action for ContractTransactionDetailsScreen. It holds loan, theme flag, view model,
 * result callback and the original $changed and $default. invoke passes them with the Composer to
 * ContractTransactionDetailsScreen$lambda$8, which recomposes the whole screen with rewritten
 * flags.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.transactions;

import com.evridor.wepod.data.model.LoanModel;
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContractTransactionDetailsScreenKt$$ExternalSyntheticLambda8 implements Function2 {
    public final LoanModel f$0;
    /**
     * This is the theme value as it stood after default resolution. If bit 2 of the stored
     * $default is set, the screen recomputes it from isAppDarkTheme on restart anyway.
     */
    public final boolean f$1;
    public final ContractViewModel f$2;
    public final Function1 f$3;
    public final int f$4;
    public final int f$5;

    public ContractTransactionDetailsScreenKt$$ExternalSyntheticLambda8(LoanModel loanModel, boolean z, ContractViewModel contractViewModel, Function1 function1, int i, int i2) {
        this.f$0 = loanModel;
        this.f$1 = z;
        this.f$2 = contractViewModel;
        this.f$3 = function1;
        this.f$4 = i;
        this.f$5 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ContractTransactionDetailsScreenKt.ContractTransactionDetailsScreen$lambda$8(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, (Composer) obj, ((Integer) obj2).intValue());
    }
}
