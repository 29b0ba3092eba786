/*
 * Keeps one Function1 and, when called with four values, forwards it first and then the cast
 * AnimatedContentScope, NavBackStackEntry, Composer and unboxed int to
 * customerDepositPolSatnaTransfer$lambda$1.
 */
package com.evridor.feature.customerdeposit.transaction.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class GraphCustomerDepositTransferLambda29 implements Function4 {
    public final Function1 f$0;
    public GraphCustomerDepositTransferLambda29(Function1 function1) {
        this.f$0 = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        return GraphCustomerDepositTransferKt.customerDepositPolSatnaTransfer$lambda$1(this.f$0, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
    }
}
