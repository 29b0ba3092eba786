/*
 * Stores a modifier, a list, the selected contract, a selection callback and two ints as a
 * function of a Composer and an Integer. It calls CreditAmountSelector$lambda$1 with these
 * captures again whenever it is invoked.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.singleoffer.creditcard;

import androidx.compose.ui.Modifier;

import com.evridor.feature.contracts.common.data.model.SuggestedContract;

import java.util.List;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class CreditCardSingleOfferSuggestedContractsScreenKt$$ExternalSyntheticLambda15 implements Function2 {
    public final /* synthetic */ Modifier f$0;
    public final /* synthetic */ List f$1;
    public final /* synthetic */ SuggestedContract f$2;
    public final /* synthetic */ Function1 f$3;
    public final /* synthetic */ int f$4;
    public final /* synthetic */ int f$5;

    public /* synthetic */ CreditCardSingleOfferSuggestedContractsScreenKt$$ExternalSyntheticLambda15(Modifier modifier, List list, SuggestedContract suggestedContract, Function1 function1, int i, int i2) {
        this.f$0 = modifier;
        this.f$1 = list;
        this.f$2 = suggestedContract;
        this.f$3 = function1;
        this.f$4 = i;
        this.f$5 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The captured list and the selected contract are passed by reference. Changes to the list
        // made after capture are therefore seen by the callee. The two captured ints go before the
        // Composer.
        return CreditCardSingleOfferSuggestedContractsScreenKt.CreditAmountSelector$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, (Composer) obj, ((Integer) obj2).intValue());
    }
}
