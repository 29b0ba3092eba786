/*
 * Collects six values for onSelectDestination: a DestinationModelSharedViewModel, an AppViewModel,
 * a SelectDestinationViewModel, a ClientConfigurationViewModel, a Function4 and a
 * NavHostController. Calling it with the AnimatedContentScope, NavBackStackEntry, Composer and an
 * Integer forwards ten arguments, captured ones first in field order, and returns the target's
 * result.
 */
package com.evridor.feature.customerdeposit.transaction.core.presentation.navigation;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;
import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.SelectDestinationViewModel;
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.DestinationModelSharedViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function4;

public final class GraphCustomerDepositTransferLambda9 implements Function4 {
    public final DestinationModelSharedViewModel f$0;
    public final AppViewModel f$1;
    public final SelectDestinationViewModel f$2;
    public final ClientConfigurationViewModel f$3;
    /**
     * A nested four-argument callback passed on unchanged; it is not invoked here.
     */
    public final Function4 f$4;
    public final NavHostController f$5;
    public GraphCustomerDepositTransferLambda9(DestinationModelSharedViewModel destinationModelSharedViewModel, AppViewModel appViewModel, SelectDestinationViewModel selectDestinationViewModel, ClientConfigurationViewModel clientConfigurationViewModel, Function4 function12, NavHostController transferActions) {
        this.f$0 = destinationModelSharedViewModel;
        this.f$1 = appViewModel;
        this.f$2 = selectDestinationViewModel;
        this.f$3 = clientConfigurationViewModel;
        this.f$4 = function12;
        this.f$5 = transferActions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Each untyped argument is cast to its expected type, and the Integer is unboxed, so a
        // null last argument throws NullPointerException.
        return GraphCustomerDepositTransferKt.onSelectDestination(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
    }
}
