/*
 * Holds a flag, a title, the screen state, a click callback and one change-flag value; invoke
 * replays ContractIncomeReceivedScoreGuideScreenKt.ContentSection$lambda$1 with them plus the
 * supplied Composer and unboxed Integer.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.incomereceived;

import com.evridor.feature.contracts.core.presentation.screens.viewmodel.IncomeReceivedContractInfoViewModel;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ContractIncomeReceivedScoreGuideScreenKt$$ExternalSyntheticLambda5 implements Function2 {
    public final boolean f$0;
    public final String f$1;
    public final IncomeReceivedContractInfoViewModel.ScreenState f$2;
    public final Function0 f$3;
    public final int f$4;

    /**
     * The constructor order (flag, title, state, onClick, changed) differs from
     * ExternalSyntheticLambda4's, and invoke passes the fields in this stored order.
     */
    public ContractIncomeReceivedScoreGuideScreenKt$$ExternalSyntheticLambda5(boolean flag, String title, IncomeReceivedContractInfoViewModel.ScreenState state, Function0 onClick, int changed) {
        this.f$0 = flag;
        this.f$1 = title;
        this.f$2 = state;
        this.f$3 = onClick;
        this.f$4 = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ContractIncomeReceivedScoreGuideScreenKt.ContentSection$lambda$1(f$0, f$1, f$2, f$3, f$4, (Composer) o, ((Integer) o1).intValue());
    }
}
