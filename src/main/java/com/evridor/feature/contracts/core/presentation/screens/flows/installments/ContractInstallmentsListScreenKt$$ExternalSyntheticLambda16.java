/*
 * Pairs an installments-list screen state with the load-next-items callback. When called with a
 * lazy-item scope, a composer and an int, it forwards them to a lambda method of
 * ContractInstallmentsListScreenKt, and because the state is captured once, each call sees that
 * same state object.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.installments;

import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractInstallmentsListScreenViewModel;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final /* synthetic */ class ContractInstallmentsListScreenKt$$ExternalSyntheticLambda16 implements Function3 {
    public final /* synthetic */ ContractInstallmentsListScreenViewModel.ScreenState f$0;
    public final /* synthetic */ Function0 f$1;

    public /* synthetic */ ContractInstallmentsListScreenKt$$ExternalSyntheticLambda16(ContractInstallmentsListScreenViewModel.ScreenState screenState, Function0 loadNextItems) {
        this.f$0 = screenState;
        this.f$1 = loadNextItems;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument is cast to LazyItemScope and the third is unboxed, so a call with
        // other types throws ClassCastException.
        return ContractInstallmentsListScreenKt.$r8$lambda$4XS4KFUnMIoMgH_plaS8I1JlnPU(this.f$0, this.f$1, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
