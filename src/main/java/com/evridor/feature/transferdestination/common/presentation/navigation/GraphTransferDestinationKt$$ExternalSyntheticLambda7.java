/*
 * Adapts the home destination's composable content to the four-argument function type. The
 * constructor captures the two destination view models, the app view model and the navigator. Each
 * invoke casts its arguments and forwards them, with the captured values, to the static bridge in
 * GraphTransferDestinationKt that renders the transfer destination home screen.
 */
package com.evridor.feature.transferdestination.common.presentation.navigation;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.SelectDestinationViewModel;
import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.SmartTransferDestinationHomeViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function4;

public final class GraphTransferDestinationKt$$ExternalSyntheticLambda7 implements Function4 {
    /**
     * These are fixed at construction and passed unchanged on every invoke, so one instance always
     * renders against the same view models and navigator.
     */
    public final SelectDestinationViewModel f$0;
    public final SmartTransferDestinationHomeViewModel f$1;
    public final AppViewModel f$2;
    public final NavHostController f$3;

    public GraphTransferDestinationKt$$ExternalSyntheticLambda7(SelectDestinationViewModel selectDestinationViewModel, SmartTransferDestinationHomeViewModel smartTransferDestinationHomeViewModel, AppViewModel appViewModel, NavHostController navigator) {
        this.f$0 = selectDestinationViewModel;
        this.f$1 = smartTransferDestinationHomeViewModel;
        this.f$2 = appViewModel;
        this.f$3 = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The arguments are cast to animated scope, back stack entry, composer and change mask. A
        // wrong type throws ClassCastException, and a null fourth argument fails when it is
        // unboxed, before the bridge runs.
        return GraphTransferDestinationKt.$r8$lambda$3tNSQ_iG_r5jPZzvk3W_dMHyXRc(this.f$0, this.f$1, this.f$2, this.f$3, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
    }
}
