/*
 * Turns a Function2 call carrying a long and a String into a call to
 * GraphContractKt.extendDueDateConfirmed, with the navigation controller and due-date contract
 * fixed when the object is built.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import com.evridor.feature.contracts.common.ContractExtendDueDateConfirm;

import kotlin.jvm.functions.Function2;
import androidx.navigation.NavHostController;

public final class ExtendDueDateConfirmedLambda implements Function2 {
    public final NavHostController f$0;
    public final ContractExtendDueDateConfirm f$1;

    public ExtendDueDateConfirmedLambda(NavHostController contractNavigator, ContractExtendDueDateConfirm contractExtendDueDateConfirm) {
        this.f$0 = contractNavigator;
        this.f$1 = contractExtendDueDateConfirm;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        long value = ((Long) first).longValue();
        // Arguments keep their order: the unboxed long comes first, then the String, after the two
        // stored references.
        return GraphContractKt.extendDueDateConfirmed(this.f$0, this.f$1, value, (String) second);
    }
}
