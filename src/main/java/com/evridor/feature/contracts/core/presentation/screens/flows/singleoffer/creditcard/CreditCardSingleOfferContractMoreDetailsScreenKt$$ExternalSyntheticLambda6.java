/*
 * Holds two longs, an int, the two screen view models and two more ints. It forwards them in that
 * order, followed by a Composer and an int, to
 * CreditCardSingleOfferContractMoreDetailsScreenKt.CreditCardSingleOfferContractMoreDetailsScreen$lambda$2
 * as a two-argument function.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.singleoffer.creditcard;

import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel;
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.CreditCardSingleOfferContractMoreDetailsScreenViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class CreditCardSingleOfferContractMoreDetailsScreenKt$$ExternalSyntheticLambda6 implements Function2 {
    public final /* synthetic */ long f$0;
    public final /* synthetic */ long f$1;
    public final /* synthetic */ int f$2;
    /**
     * The view models are object references, so every invoke reaches the same instances that were
     * given to the constructor.
     */
    public final /* synthetic */ ContractViewModel f$3;
    public final /* synthetic */ CreditCardSingleOfferContractMoreDetailsScreenViewModel f$4;
    public final /* synthetic */ int f$5;
    public final /* synthetic */ int f$6;

    public /* synthetic */ CreditCardSingleOfferContractMoreDetailsScreenKt$$ExternalSyntheticLambda6(long capturedLong, long capturedLong2, int capturedInt, ContractViewModel contractViewModel, CreditCardSingleOfferContractMoreDetailsScreenViewModel creditCardSingleOfferContractMoreDetailsScreenViewModel, int changed, int defaults) {
        this.f$0 = capturedLong;
        this.f$1 = capturedLong2;
        this.f$2 = capturedInt;
        this.f$3 = contractViewModel;
        this.f$4 = creditCardSingleOfferContractMoreDetailsScreenViewModel;
        this.f$5 = changed;
        this.f$6 = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the Composer and the unboxed int come from the caller, and the seven captured
        // values pass unchanged, so repeated calls repeat the same inputs.
        return CreditCardSingleOfferContractMoreDetailsScreenKt.CreditCardSingleOfferContractMoreDetailsScreen$lambda$2(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, (Composer) obj, ((Integer) obj2).intValue());
    }
}
