/*
 * Bridges a two-argument Kotlin callback of a long and a String to
 * GraphContractKt.digitalCommissionConfirmed, adding the navigation controller and digital
 * commission contract captured at construction as leading arguments.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.feature.contracts.common.ContractDigitalCommissionConfirm;

import kotlin.jvm.functions.Function2;
import androidx.navigation.NavHostController;

public final class DigitalCommissionConfirmedLambda implements Function2 {
    public final NavHostController f$0;
    public final ContractDigitalCommissionConfirm f$1;

    public DigitalCommissionConfirmedLambda(NavHostController contractNavigator, ContractDigitalCommissionConfirm contractDigitalCommissionConfirm) {
        this.f$0 = contractNavigator;
        this.f$1 = contractDigitalCommissionConfirm;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        long value = ((Long) first).longValue();
        // The long is unboxed on the line above, so a null first argument fails early; the second
        // argument is cast to String and may be null.
        return GraphContractKt.digitalCommissionConfirmed(this.f$0, this.f$1, value, (String) second);
    }
}
