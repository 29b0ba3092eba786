/*
 * Adapts GraphContractKt.extendPaymentConfirmed to a three-argument callback of one long and two
 * Strings, placing the navigation controller and payment contract stored at construction before
 * them.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.feature.contracts.common.ContractExtendPaymentConfirm;

import kotlin.jvm.functions.Function3;
import androidx.navigation.NavHostController;

public final class ExtendPaymentConfirmedLambda implements Function3 {
    public final NavHostController f$0;
    public final ContractExtendPaymentConfirm f$1;

    public ExtendPaymentConfirmedLambda(NavHostController contractNavigator, ContractExtendPaymentConfirm contractExtendPaymentConfirm) {
        this.f$0 = contractNavigator;
        this.f$1 = contractExtendPaymentConfirm;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object first, Object second, Object third) {
        long firstValue = ((Long) first).longValue();
        // Unlike the other three-argument adapters here, second is cast to String rather than
        // unboxed as a Long, so passing a Long in that position throws ClassCastException.
        return GraphContractKt.extendPaymentConfirmed(this.f$0, this.f$1, firstValue, (String) second, (String) third);
    }
}
