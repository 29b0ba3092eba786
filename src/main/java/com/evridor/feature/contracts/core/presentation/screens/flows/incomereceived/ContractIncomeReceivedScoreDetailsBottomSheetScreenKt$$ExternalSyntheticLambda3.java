/*
 * Captures the view model, onClose and the caller's change flags from one bottom sheet screen
 * call, so the restart scope can replay that call through
 * ContractIncomeReceivedScoreDetailsBottomSheetScreen$lambda$2.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.incomereceived;

import com.evridor.feature.contracts.core.presentation.screens.viewmodel.IncomeReceivedContractInfoViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContractIncomeReceivedScoreDetailsBottomSheetScreenKt$$ExternalSyntheticLambda3 implements Function2 {
    public final IncomeReceivedContractInfoViewModel f$0;
    public final Function0 f$1;
    public final int f$2;

    public ContractIncomeReceivedScoreDetailsBottomSheetScreenKt$$ExternalSyntheticLambda3(IncomeReceivedContractInfoViewModel model, Function0 onClose, int changed) {
        this.f$0 = model;
        this.f$1 = onClose;
        // These are the flags originally passed in, not the dirty value computed inside the
        // screen; lambda$2 re-encodes them before making the call.
        this.f$2 = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ContractIncomeReceivedScoreDetailsBottomSheetScreenKt.ContractIncomeReceivedScoreDetailsBottomSheetScreen$lambda$2(f$0, f$1, f$2, (Composer) o, ((Integer) o1).intValue());
    }
}
