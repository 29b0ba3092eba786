/*
 * Exposes GraphContractKt.assuranceDetailsConfirmed as a three-argument Kotlin function whose
 * inputs are two longs and a String, with the navigation controller and assurance details fixed
 * when the object is built.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.feature.contracts.common.AssuranceContractDetails;

import kotlin.jvm.functions.Function3;
import androidx.navigation.NavHostController;

public final class AssuranceDetailsConfirmedLambda implements Function3 {
    public final NavHostController f$0;
    public final AssuranceContractDetails f$1;

    public AssuranceDetailsConfirmedLambda(NavHostController contractNavigator, AssuranceContractDetails assuranceContractDetails) {
        this.f$0 = contractNavigator;
        this.f$1 = assuranceContractDetails;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object first, Object second, Object third) {
        long firstValue = ((Long) first).longValue();
        // Argument order is kept: first and second become the two long parameters and third is
        // cast to String. A null third passes through as null, while a null first or second fails
        // on unboxing.
        return GraphContractKt.assuranceDetailsConfirmed(this.f$0, this.f$1, firstValue, ((Long) second).longValue(), (String) third);
    }
}
