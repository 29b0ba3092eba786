/*
 * Holds a flag, a screen state, a contract state, a one-argument function and two ints. It
 * forwards them, with a Composer and an int, to
 * CreditCardSingleOfferContractMoreDetailsScreenKt.ContentSection$lambda$1 as a two-argument
 * function.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.singleoffer.creditcard;

import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel;
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.CreditCardSingleOfferContractMoreDetailsScreenViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class CreditCardSingleOfferContractMoreDetailsScreenKt$$ExternalSyntheticLambda3 implements Function2 {
    public final /* synthetic */ boolean f$0;
    public final /* synthetic */ CreditCardSingleOfferContractMoreDetailsScreenViewModel.ScreenState f$1;
    public final /* synthetic */ ContractViewModel.ScreenState f$2;
    public final /* synthetic */ Function1 f$3;
    public final /* synthetic */ int f$4;
    public final /* synthetic */ int f$5;

    /**
     * The flag comes first here, unlike the three-argument holder of the same states, and the two
     * ints changed and defaults are kept as given.
     */
    public /* synthetic */ CreditCardSingleOfferContractMoreDetailsScreenKt$$ExternalSyntheticLambda3(boolean capturedFlag, CreditCardSingleOfferContractMoreDetailsScreenViewModel.ScreenState screenState, ContractViewModel.ScreenState contractState, Function1 action, int changed, int defaults) {
        this.f$0 = capturedFlag;
        this.f$1 = screenState;
        this.f$2 = contractState;
        this.f$3 = action;
        this.f$4 = changed;
        this.f$5 = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The captured ints sit between the function and the Composer in the forwarded call, and a
        // null second argument fails when it is unboxed.
        return CreditCardSingleOfferContractMoreDetailsScreenKt.ContentSection$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, (Composer) obj, ((Integer) obj2).intValue());
    }
}
