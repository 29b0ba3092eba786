/*
 * Holds the screen state, close callback and original change flags of one ContentSection call, so
 * that invoke can rerun ContentSection$lambda$1 with them when Compose restarts that scope.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.incomereceived;

import com.evridor.feature.contracts.core.presentation.screens.viewmodel.IncomeReceivedContractInfoViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContractIncomeReceivedScoreDetailsBottomSheetScreenKt$$ExternalSyntheticLambda0 implements Function2 {
    public final IncomeReceivedContractInfoViewModel.ScreenState f$0;
    public final Function0 f$1;
    public final int f$2;

    public ContractIncomeReceivedScoreDetailsBottomSheetScreenKt$$ExternalSyntheticLambda0(IncomeReceivedContractInfoViewModel.ScreenState state, Function0 onClose, int changed) {
        this.f$0 = state;
        this.f$1 = onClose;
        this.f$2 = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The Composer and the boxed Integer arrive as plain Objects and are cast and unboxed
        // here, so the second argument must be a non-null Integer.
        return ContractIncomeReceivedScoreDetailsBottomSheetScreenKt.ContentSection$lambda$1(f$0, f$1, f$2, (Composer) o, ((Integer) o1).intValue());
    }
}
