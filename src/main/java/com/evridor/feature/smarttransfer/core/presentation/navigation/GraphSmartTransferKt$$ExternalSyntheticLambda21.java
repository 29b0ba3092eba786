/*
 * Captures a ClientConfigurationViewModel, SmsHandlerViewModel, AppViewModel,
 * SelectDestinationViewModel and NavController. On each invoke it hands them, in that order, with
 * the cast call arguments to GraphSmartTransferKt.smartTransferCardToCardTransfer$lambda$0, and it
 * returns the target's result unchanged.
 */
package com.evridor.feature.smarttransfer.core.presentation.navigation;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;
import com.evridor.core.presentation.viewmodel.SmsHandlerViewModel;
import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.SelectDestinationViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

public final class GraphSmartTransferKt$$ExternalSyntheticLambda21 implements Function4 {
    public final ClientConfigurationViewModel f$0;
    public final SmsHandlerViewModel f$1;
    public final AppViewModel f$2;
    public final SelectDestinationViewModel f$3;
    public final NavController f$4;

    /**
     * Stores each argument as given with no null check, so a null view model reaches the target as
     * null.
     */
    public GraphSmartTransferKt$$ExternalSyntheticLambda21(ClientConfigurationViewModel clientConfigurationViewModel, SmsHandlerViewModel smsHandlerViewModel, AppViewModel appViewModel, SelectDestinationViewModel selectDestinationViewModel, NavController navController) {
        this.f$0 = clientConfigurationViewModel;
        this.f$1 = smsHandlerViewModel;
        this.f$2 = appViewModel;
        this.f$3 = selectDestinationViewModel;
        this.f$4 = navController;
    }

    @Override // app.fetch.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Example: invoke(scope, entry, composer, 0) becomes
        // smartTransferCardToCardTransfer$lambda$0(f$0, f$1, f$2, f$3, f$4, scope, entry,
        // composer, 0). A null fourth argument fails on intValue() before the target runs.
        return GraphSmartTransferKt.smartTransferCardToCardTransfer$lambda$0(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
    }
}
