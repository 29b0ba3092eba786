/*
 * Stores the inputs of the content body as a function of a ColumnScope receiver, a Composer and an
 * Integer. These are a modifier, the screen states of two view models, the suggested contracts
 * response, a callback and two MutableState holders. Each call hands all seven captures, then the
 * three arguments, to ContentSection$lambda$7.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.singleoffer.creditcard;

import androidx.compose.ui.Modifier;

import com.evridor.wepod.data.model.SuggestedContractsResponse;
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.CreditCardContractInfoViewModel;
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.CreditCardSingleOfferSuggestedContractsScreenViewModel;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final /* synthetic */ class CreditCardSingleOfferSuggestedContractsScreenKt$$ExternalSyntheticLambda6 implements Function3 {
    public final /* synthetic */ Modifier f$0;
    public final /* synthetic */ CreditCardSingleOfferSuggestedContractsScreenViewModel.ScreenState f$1;
    public final /* synthetic */ CreditCardContractInfoViewModel.ScreenState f$2;
    public final /* synthetic */ SuggestedContractsResponse f$3;
    public final /* synthetic */ Function1 f$4;
    public final /* synthetic */ MutableState f$5;
    public final /* synthetic */ MutableState f$6;

    public /* synthetic */ CreditCardSingleOfferSuggestedContractsScreenKt$$ExternalSyntheticLambda6(Modifier modifier, CreditCardSingleOfferSuggestedContractsScreenViewModel.ScreenState screenState, CreditCardContractInfoViewModel.ScreenState screenState2, SuggestedContractsResponse suggestedContractsResponse, Function1 function1, MutableState mutableState, MutableState mutableState2) {
        this.f$0 = modifier;
        this.f$1 = screenState;
        this.f$2 = screenState2;
        this.f$3 = suggestedContractsResponse;
        this.f$4 = function1;
        this.f$5 = mutableState;
        this.f$6 = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The argument order is fixed: the modifier, then the offer screen state before the
        // contract info screen state, then the response, the callback and the holders, followed by
        // the receiver, Composer and int. Both screen states are nested ScreenState types, but
        // they belong to different classes, so a swap fails to compile.
        return CreditCardSingleOfferSuggestedContractsScreenKt.ContentSection$lambda$7(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
