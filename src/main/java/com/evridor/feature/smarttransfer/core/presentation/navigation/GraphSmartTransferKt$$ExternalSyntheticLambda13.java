/*
 * Adapts a four-argument Kotlin function to
 * GraphSmartTransferKt.smartTransferShebaTransfer$lambda$0. The constructor captures four view
 * models and a NavController, and each invoke call passes them, in field order, ahead of its own
 * four arguments.
 */
package com.evridor.feature.smarttransfer.core.presentation.navigation;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;
import com.evridor.core.presentation.viewmodel.SmsHandlerViewModel;
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.DestinationModelSharedViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

public final class GraphSmartTransferKt$$ExternalSyntheticLambda13 implements Function4 {
    /**
     * These fields are set once in the constructor and never reassigned, so every invoke call sees
     * the same captured instances.
     */
    public final ClientConfigurationViewModel f$0;
    public final DestinationModelSharedViewModel f$1;
    public final SmsHandlerViewModel f$2;
    public final AppViewModel f$3;
    public final NavController f$4;

    public GraphSmartTransferKt$$ExternalSyntheticLambda13(ClientConfigurationViewModel clientConfigurationViewModel, DestinationModelSharedViewModel destinationModelSharedViewModel, SmsHandlerViewModel smsHandlerViewModel, AppViewModel appViewModel, NavController navController) {
        this.f$0 = clientConfigurationViewModel;
        this.f$1 = destinationModelSharedViewModel;
        this.f$2 = smsHandlerViewModel;
        this.f$3 = appViewModel;
        this.f$4 = navController;
    }

    @Override // app.fetch.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The casts are unchecked until here. An argument of the wrong type throws
        // ClassCastException, and a null fourth argument throws NullPointerException when
        // intValue() unboxes it.
        return GraphSmartTransferKt.smartTransferShebaTransfer$lambda$0(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
    }
}
