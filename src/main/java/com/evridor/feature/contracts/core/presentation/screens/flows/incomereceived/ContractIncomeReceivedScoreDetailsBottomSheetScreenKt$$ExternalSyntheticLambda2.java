/*
 * Wraps the sheet body as a three-argument function that captures the collected screen state and
 * the screen's onClose. Its invoke hands these, plus the sheet's own callback, the Composer and
 * the flags, to ContractIncomeReceivedScoreDetailsBottomSheetScreen$lambda$1.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.incomereceived;

import com.evridor.feature.contracts.core.presentation.screens.viewmodel.IncomeReceivedContractInfoViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ContractIncomeReceivedScoreDetailsBottomSheetScreenKt$$ExternalSyntheticLambda2 implements Function3 {
    public final IncomeReceivedContractInfoViewModel.ScreenState f$0;
    public final Function0 f$1;

    public ContractIncomeReceivedScoreDetailsBottomSheetScreenKt$$ExternalSyntheticLambda2(IncomeReceivedContractInfoViewModel.ScreenState state, Function0 onClose) {
        this.f$0 = state;
        this.f$1 = onClose;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // Argument order matters: the first Object is cast to Function0, the second to Composer,
        // and the third must be a non-null Integer.
        return ContractIncomeReceivedScoreDetailsBottomSheetScreenKt.ContractIncomeReceivedScoreDetailsBottomSheetScreen$lambda$1(f$0, f$1, (Function0) o, (Composer) o1, ((Integer) o2).intValue());
    }
}
