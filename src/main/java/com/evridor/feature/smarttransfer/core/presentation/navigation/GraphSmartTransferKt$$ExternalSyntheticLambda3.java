/*
 * Captures a ClientConfigurationViewModel, AppViewModel, NavController and
 * DestinationModelSharedViewModel. It forwards them, in that order, with the scope, back-stack
 * entry, composer and int of each invoke call, to a static method in GraphSmartTransferKt.
 */
package com.evridor.feature.smarttransfer.core.presentation.navigation;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.DestinationModelSharedViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

/**
 * The four final fields are written only in the constructor, so one instance can be invoked
 * repeatedly with the same captured state.
 */
public final class GraphSmartTransferKt$$ExternalSyntheticLambda3 implements Function4 {
    public final ClientConfigurationViewModel f$0;
    public final AppViewModel f$1;
    public final NavController f$2;
    public final DestinationModelSharedViewModel f$3;

    public GraphSmartTransferKt$$ExternalSyntheticLambda3(ClientConfigurationViewModel clientConfigurationViewModel, AppViewModel appViewModel, NavController navController, DestinationModelSharedViewModel destinationModelSharedViewModel) {
        this.f$0 = clientConfigurationViewModel;
        this.f$1 = appViewModel;
        this.f$2 = navController;
        this.f$3 = destinationModelSharedViewModel;
    }

    @Override // app.fetch.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The NavController is passed third rather than last because the forwarding follows field
        // order, which matches the target's parameter order.
        return GraphSmartTransferKt.$r8$lambda$Cx7Uk3YYhwQgQga_TmWgZ9BIDl8(this.f$0, this.f$1, this.f$2, this.f$3, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
    }
}
