/*
 * Holds the modifier, a flag, both screen states, the offer score, a callback and two ints. On
 * each two-argument call it passes them to
 * ContractIncomeReceivedOffersListScreenKt.ContentSection$lambda$1, followed by the given Composer
 * and the unboxed int. Its held values appear in a different order from those of the
 * three-argument holder for the same section, so the two are not interchangeable.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.incomereceived;

import androidx.compose.ui.Modifier;

import com.evridor.feature.contracts.common.data.model.OfferAndGuidLineScore;
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractIncomeReceivedOffersListScreenViewModel;
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.IncomeReceivedContractInfoViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ContractIncomeReceivedOffersListScreenKt$$ExternalSyntheticLambda2 implements Function2 {
    public final /* synthetic */ Modifier f$0;
    public final /* synthetic */ boolean f$1;
    public final /* synthetic */ IncomeReceivedContractInfoViewModel.ScreenState f$2;
    public final /* synthetic */ ContractIncomeReceivedOffersListScreenViewModel.ScreenState f$3;
    public final /* synthetic */ OfferAndGuidLineScore f$4;
    public final /* synthetic */ Function1 f$5;
    public final /* synthetic */ int f$6;
    public final /* synthetic */ int f$7;

    /**
     * The two trailing ints are kept as f$6 and f$7 and are passed before the Composer argument,
     * so the target receives the ten values in exactly this field order.
     */
    public /* synthetic */ ContractIncomeReceivedOffersListScreenKt$$ExternalSyntheticLambda2(Modifier modifier, boolean z, IncomeReceivedContractInfoViewModel.ScreenState screenState, ContractIncomeReceivedOffersListScreenViewModel.ScreenState screenState2, OfferAndGuidLineScore offerAndGuidLineScore, Function1 function1, int i2, int i3) {
        this.f$0 = modifier;
        this.f$1 = z;
        this.f$2 = screenState;
        this.f$3 = screenState2;
        this.f$4 = offerAndGuidLineScore;
        this.f$5 = function1;
        this.f$6 = i2;
        this.f$7 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Composer cast and the Integer unboxing run before the target is entered, so a wrong
        // or null argument fails here.
        return ContractIncomeReceivedOffersListScreenKt.ContentSection$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, (Composer) obj, ((Integer) obj2).intValue());
    }
}
