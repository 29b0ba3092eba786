/*
 * Holds an AppViewModel, DestinationModelSharedViewModel, SelectDestinationViewModel,
 * ClientConfigurationViewModel and NavController. When invoked with four arguments, it calls a
 * GraphSmartTransferKt static method with those five values first and the cast arguments after,
 * and it returns that method's value.
 */
package com.evridor.feature.smarttransfer.core.presentation.navigation;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;
import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.SelectDestinationViewModel;
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.DestinationModelSharedViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

/**
 * AppViewModel comes first here, unlike the smartTransferCardToCardTransfer$lambda$0 adapter that
 * captures several of the same types. Each adapter passes its fields in the order its own target
 * declares them.
 */
public final class GraphSmartTransferKt$$ExternalSyntheticLambda4 implements Function4 {
    public final AppViewModel f$0;
    public final DestinationModelSharedViewModel f$1;
    public final SelectDestinationViewModel f$2;
    public final ClientConfigurationViewModel f$3;
    public final NavController f$4;

    public GraphSmartTransferKt$$ExternalSyntheticLambda4(AppViewModel appViewModel, DestinationModelSharedViewModel destinationModelSharedViewModel, SelectDestinationViewModel selectDestinationViewModel, ClientConfigurationViewModel clientConfigurationViewModel, NavController navController) {
        this.f$0 = appViewModel;
        this.f$1 = destinationModelSharedViewModel;
        this.f$2 = selectDestinationViewModel;
        this.f$3 = clientConfigurationViewModel;
        this.f$4 = navController;
    }

    @Override // app.fetch.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Trace: invoke(scope, entry, composer, 5) calls the target with (f$0, f$1, f$2, f$3, f$4,
        // scope, entry, composer, 5). Passing a Long instead of an Integer as the fourth argument
        // throws ClassCastException.
        return GraphSmartTransferKt.$r8$lambda$TqnaMqnXTce7qnGCToHvKzsA6tA(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
    }
}
