/*
 * Captures a flag, the view model, a close callback and two int flag values, so invoke can rerun
 * ContractIncomeReceivedScoreGuideScreen$lambda$1 with them, followed by the Composer and the
 * unboxed Integer it receives.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.incomereceived;

import com.evridor.feature.contracts.core.presentation.screens.viewmodel.IncomeReceivedContractInfoViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContractIncomeReceivedScoreGuideScreenKt$$ExternalSyntheticLambda2 implements Function2 {
    public final boolean f$0;
    public final IncomeReceivedContractInfoViewModel f$1;
    public final Function0 f$2;
    public final int f$3;
    /**
     * Two separate int values are carried, and both are passed through unchanged in their stored
     * order.
     */
    public final int f$4;

    public ContractIncomeReceivedScoreGuideScreenKt$$ExternalSyntheticLambda2(boolean flag, IncomeReceivedContractInfoViewModel model, Function0 onClose, int changed, int changed1) {
        this.f$0 = flag;
        this.f$1 = model;
        this.f$2 = onClose;
        this.f$3 = changed;
        this.f$4 = changed1;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ContractIncomeReceivedScoreGuideScreenKt.ContractIncomeReceivedScoreGuideScreen$lambda$1(f$0, f$1, f$2, f$3, f$4, (Composer) o, ((Integer) o1).intValue());
    }
}
