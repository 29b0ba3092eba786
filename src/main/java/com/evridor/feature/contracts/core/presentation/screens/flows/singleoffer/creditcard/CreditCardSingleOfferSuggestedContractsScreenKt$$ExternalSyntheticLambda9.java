/*
 * Stores the inputs of the amount and repayment month section as a function of a Composer and an
 * Integer. These are two lists, a flag, a Repayment, the selected contract, two callbacks and an
 * int. Each call hands them to SelectAmountAndRepaymentMonthSection$lambda$1.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.singleoffer.creditcard;

import com.evridor.feature.contracts.common.data.model.Repayment;
import com.evridor.feature.contracts.common.data.model.SuggestedContract;

import java.util.List;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class CreditCardSingleOfferSuggestedContractsScreenKt$$ExternalSyntheticLambda9 implements Function2 {
    public final /* synthetic */ List f$0;
    public final /* synthetic */ boolean f$1;
    public final /* synthetic */ List f$2;
    public final /* synthetic */ Repayment f$3;
    public final /* synthetic */ SuggestedContract f$4;
    public final /* synthetic */ Function1 f$5;
    public final /* synthetic */ Function1 f$6;
    public final /* synthetic */ int f$7;

    public /* synthetic */ CreditCardSingleOfferSuggestedContractsScreenKt$$ExternalSyntheticLambda9(List list, boolean z, List list2, Repayment repayment, SuggestedContract suggestedContract, Function1 function1, Function1 function12, int i) {
        this.f$0 = list;
        this.f$1 = z;
        this.f$2 = list2;
        this.f$3 = repayment;
        this.f$4 = suggestedContract;
        this.f$5 = function1;
        this.f$6 = function12;
        this.f$7 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The boolean sits between the two lists, and the single captured int goes last, just
        // before the Composer and the unboxed Integer. The two Function1 captures can only be told
        // apart by their position.
        return CreditCardSingleOfferSuggestedContractsScreenKt.SelectAmountAndRepaymentMonthSection$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, (Composer) obj, ((Integer) obj2).intValue());
    }
}
