/*
 * Stores a modifier, a String, two screen states, a callback and two ints as a function of a
 * Composer and an Integer that calls ContentSection$lambda$8 again with them.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.singleoffer.creditcard;

import androidx.compose.ui.Modifier;

import com.evridor.feature.contracts.core.presentation.screens.viewmodel.CreditCardContractInfoViewModel;
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.CreditCardSingleOfferSuggestedContractsScreenViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class CreditCardSingleOfferSuggestedContractsScreenKt$$ExternalSyntheticLambda7 implements Function2 {
    public final /* synthetic */ Modifier f$0;
    public final /* synthetic */ String f$1;
    public final /* synthetic */ CreditCardContractInfoViewModel.ScreenState f$2;
    public final /* synthetic */ CreditCardSingleOfferSuggestedContractsScreenViewModel.ScreenState f$3;
    public final /* synthetic */ Function1 f$4;
    public final /* synthetic */ int f$5;
    public final /* synthetic */ int f$6;

    public /* synthetic */ CreditCardSingleOfferSuggestedContractsScreenKt$$ExternalSyntheticLambda7(Modifier modifier, String str, CreditCardContractInfoViewModel.ScreenState screenState, CreditCardSingleOfferSuggestedContractsScreenViewModel.ScreenState screenState2, Function1 function1, int i, int i2) {
        this.f$0 = modifier;
        this.f$1 = str;
        this.f$2 = screenState;
        this.f$3 = screenState2;
        this.f$4 = function1;
        this.f$5 = i;
        this.f$6 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Here the contract info screen state comes before the offer screen state, which is the
        // reverse of the ContentSection$lambda$7 capture. The two ints follow the callback, and
        // the Composer and the unboxed Integer come last.
        return CreditCardSingleOfferSuggestedContractsScreenKt.ContentSection$lambda$8(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, (Composer) obj, ((Integer) obj2).intValue());
    }
}
