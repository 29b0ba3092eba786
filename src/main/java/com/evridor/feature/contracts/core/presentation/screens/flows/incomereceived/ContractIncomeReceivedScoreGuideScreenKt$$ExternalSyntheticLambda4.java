/*
 * Binds a click callback, a flag, the screen state, a title string and a list, then forwards them
 * with the ColumnScope, Composer and unboxed Integer to
 * ContractIncomeReceivedScoreGuideScreenKt.ContentSection$lambda$0, which makes it usable as a
 * three-argument column content block.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.incomereceived;

import com.evridor.feature.contracts.core.presentation.screens.viewmodel.IncomeReceivedContractInfoViewModel;

import java.util.List;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class ContractIncomeReceivedScoreGuideScreenKt$$ExternalSyntheticLambda4 implements Function3 {
    public final Function0 f$0;
    public final boolean f$1;
    public final IncomeReceivedContractInfoViewModel.ScreenState f$2;
    public final String f$3;
    public final List f$4;

    public ContractIncomeReceivedScoreGuideScreenKt$$ExternalSyntheticLambda4(Function0 onClick, boolean flag, IncomeReceivedContractInfoViewModel.ScreenState state, String title, List items) {
        this.f$0 = onClick;
        this.f$1 = flag;
        this.f$2 = state;
        this.f$3 = title;
        this.f$4 = items;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // The first Object must be a ColumnScope, the second a Composer and the third a non-null
        // Integer; the captured values are passed ahead of them.
        return ContractIncomeReceivedScoreGuideScreenKt.ContentSection$lambda$0(f$0, f$1, f$2, f$3, f$4, (ColumnScope) o, (Composer) o1, ((Integer) o2).intValue());
    }
}
