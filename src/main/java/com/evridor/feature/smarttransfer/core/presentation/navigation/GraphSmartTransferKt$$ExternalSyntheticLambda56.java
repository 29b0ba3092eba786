/*
 * Binds a NavController and a DestinationModelSharedViewModel, in that order, to
 * GraphSmartTransferKt.smartTransferDestinationHome$lambda$1, so it can be called as a
 * four-argument function.
 */
package com.evridor.feature.smarttransfer.core.presentation.navigation;

import com.evridor.feature.smarttransfer.common.presentation.viewmodel.DestinationModelSharedViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

public final class GraphSmartTransferKt$$ExternalSyntheticLambda56 implements Function4 {
    public final NavController f$0;
    public final DestinationModelSharedViewModel f$1;

    public GraphSmartTransferKt$$ExternalSyntheticLambda56(NavController navController, DestinationModelSharedViewModel destinationModelSharedViewModel) {
        this.f$0 = navController;
        this.f$1 = destinationModelSharedViewModel;
    }

    @Override // app.fetch.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The fourth argument must be a non-null Integer because intValue() unboxes it. The other
        // three throw ClassCastException on a type mismatch.
        return GraphSmartTransferKt.smartTransferDestinationHome$lambda$1(this.f$0, this.f$1, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
    }
}
