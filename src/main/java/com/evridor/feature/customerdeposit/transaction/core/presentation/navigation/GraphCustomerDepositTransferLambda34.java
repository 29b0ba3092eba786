/*
 * Captures an AppViewModel, a NavHostController and a Function1, and on each four-argument call
 * hands them, followed by the cast scope, back-stack entry, Composer and int, to
 * customerDepositPayaTransfer$lambda$0.
 */
package com.evridor.feature.customerdeposit.transaction.core.presentation.navigation;

import com.evridor.core.presentation.viewmodel.AppViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class GraphCustomerDepositTransferLambda34 implements Function4 {
    public final AppViewModel f$0;
    public final NavHostController f$1;
    public final Function1 f$2;
    public GraphCustomerDepositTransferLambda34(AppViewModel appViewModel, NavHostController transferActions, Function1 function1) {
        this.f$0 = appViewModel;
        this.f$1 = transferActions;
        this.f$2 = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Order of the leading three must match the target's parameters; the fourth call argument
        // is unboxed and cannot be null.
        return GraphCustomerDepositTransferKt.customerDepositPayaTransfer$lambda$0(this.f$0, this.f$1, this.f$2, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
    }
}
