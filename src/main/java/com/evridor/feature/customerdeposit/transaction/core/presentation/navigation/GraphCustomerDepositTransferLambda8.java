/*
 * Bundles a ClientConfigurationViewModel, an AppViewModel, a NavHostController and a
 * DestinationModelSharedViewModel for onHomeNavigation. On each four-argument call it appends the
 * cast AnimatedContentScope, NavBackStackEntry, Composer and unboxed int to those four and returns
 * the target's result.
 */
package com.evridor.feature.customerdeposit.transaction.core.presentation.navigation;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.DestinationModelSharedViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function4;

public final class GraphCustomerDepositTransferLambda8 implements Function4 {
    public final ClientConfigurationViewModel f$0;
    public final AppViewModel f$1;
    public final NavHostController f$2;
    public final DestinationModelSharedViewModel f$3;
    /**
     * Parameter order sets field order, which sets the order of the forwarded call; reordering one
     * without the others misroutes the view models.
     */
    public GraphCustomerDepositTransferLambda8(ClientConfigurationViewModel clientConfigurationViewModel, AppViewModel appViewModel, NavHostController transferActions, DestinationModelSharedViewModel destinationModelSharedViewModel) {
        this.f$0 = clientConfigurationViewModel;
        this.f$1 = appViewModel;
        this.f$2 = transferActions;
        this.f$3 = destinationModelSharedViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // A null or non-Integer fourth argument throws before onHomeNavigation runs.
        return GraphCustomerDepositTransferKt.onHomeNavigation(this.f$0, this.f$1, this.f$2, this.f$3, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
    }
}
