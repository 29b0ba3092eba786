/*
 * Stores the amount list, the selected contract, two callbacks, a second list and a Repayment as a
 * function of an AnimatedVisibilityScope, a Composer and an Integer, forwarding to
 * SelectAmountAndRepaymentMonthSection$lambda$0.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.singleoffer.creditcard;

import com.evridor.feature.contracts.common.data.model.Repayment;
import com.evridor.feature.contracts.common.data.model.SuggestedContract;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.animation.AnimatedVisibilityScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final /* synthetic */ class CreditCardSingleOfferSuggestedContractsScreenKt$$ExternalSyntheticLambda8 implements Function3 {
    public final /* synthetic */ List f$0;
    public final /* synthetic */ SuggestedContract f$1;
    public final /* synthetic */ Function1 f$2;
    public final /* synthetic */ Function1 f$3;
    public final /* synthetic */ List f$4;
    public final /* synthetic */ Repayment f$5;

    public /* synthetic */ CreditCardSingleOfferSuggestedContractsScreenKt$$ExternalSyntheticLambda8(List list, SuggestedContract suggestedContract, Function1 function1, Function1 function12, List list2, Repayment repayment) {
        this.f$0 = list;
        this.f$1 = suggestedContract;
        this.f$2 = function1;
        this.f$3 = function12;
        this.f$4 = list2;
        this.f$5 = repayment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The two lists and the two callbacks share a type, so only their position separates them.
        // f$0 and f$2 keep the order in which they were passed to the constructor, and so do f$4
        // and f$3. The scope argument must be an AnimatedVisibilityScope.
        return CreditCardSingleOfferSuggestedContractsScreenKt.SelectAmountAndRepaymentMonthSection$lambda$0(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, (AnimatedVisibilityScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
