/*
 * Holds a contract state, a flag and a one-argument function, and passes them, with a
 * LazyItemScope, a Composer and an int, to
 * CreditCardSingleOfferContractMoreDetailsScreenKt.ContentSectionItem$lambda$18.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.singleoffer.creditcard;

import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final /* synthetic */ class CreditCardSingleOfferContractMoreDetailsScreenKt$$ExternalSyntheticLambda4 implements Function3 {
    public final /* synthetic */ ContractViewModel.ScreenState f$0;
    public final /* synthetic */ boolean f$1;
    public final /* synthetic */ Function1 f$2;

    public /* synthetic */ CreditCardSingleOfferContractMoreDetailsScreenKt$$ExternalSyntheticLambda4(ContractViewModel.ScreenState contractState, boolean capturedFlag, Function1 action) {
        this.f$0 = contractState;
        this.f$1 = capturedFlag;
        this.f$2 = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Every call reuses the same three captured values, and only the scope, the Composer and
        // the unboxed int come from the caller; a null int throws NullPointerException.
        return CreditCardSingleOfferContractMoreDetailsScreenKt.ContentSectionItem$lambda$18(this.f$0, this.f$1, this.f$2, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
