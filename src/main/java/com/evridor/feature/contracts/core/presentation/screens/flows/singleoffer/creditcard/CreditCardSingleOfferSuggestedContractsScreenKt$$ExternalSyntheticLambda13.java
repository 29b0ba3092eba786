/*
 * Stores the inputs of the credit card single offer screen as a two-argument function of a
 * Composer and an Integer, so the screen body can be called again later with the same values. The
 * captures are a long, three view models, three callbacks of arity four, three and zero, and two
 * ints. On each call they are handed on unchanged to
 * CreditCardSingleOfferSuggestedContractsScreen$lambda$12.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.singleoffer.creditcard;

import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel;
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.CreditCardContractInfoViewModel;
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.CreditCardSingleOfferSuggestedContractsScreenViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final /* synthetic */ class CreditCardSingleOfferSuggestedContractsScreenKt$$ExternalSyntheticLambda13 implements Function2 {
    public final /* synthetic */ long f$0;
    public final /* synthetic */ ContractViewModel f$1;
    public final /* synthetic */ CreditCardContractInfoViewModel f$2;
    public final /* synthetic */ CreditCardSingleOfferSuggestedContractsScreenViewModel f$3;
    public final /* synthetic */ Function4 f$4;
    public final /* synthetic */ Function3 f$5;
    public final /* synthetic */ Function0 f$6;
    public final /* synthetic */ int f$7;
    public final /* synthetic */ int f$8;

    public /* synthetic */ CreditCardSingleOfferSuggestedContractsScreenKt$$ExternalSyntheticLambda13(long j, ContractViewModel contractViewModel, CreditCardContractInfoViewModel creditCardContractInfoViewModel, CreditCardSingleOfferSuggestedContractsScreenViewModel creditCardSingleOfferSuggestedContractsScreenViewModel, Function4 function4, Function3 function3, Function0 function0, int i, int i2) {
        this.f$0 = j;
        this.f$1 = contractViewModel;
        this.f$2 = creditCardContractInfoViewModel;
        this.f$3 = creditCardSingleOfferSuggestedContractsScreenViewModel;
        this.f$4 = function4;
        this.f$5 = function3;
        this.f$6 = function0;
        this.f$7 = i;
        this.f$8 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument order has to match the callee exactly. The nine captures go first, in field
        // order, then the Composer and the unboxed Integer. Two of the captures are ints, so
        // swapping f$7 and f$8 would not fail to compile but would hand the callee the wrong
        // values.
        return CreditCardSingleOfferSuggestedContractsScreenKt.CreditCardSingleOfferSuggestedContractsScreen$lambda$12(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, (Composer) obj, ((Integer) obj2).intValue());
    }
}
