/*
 * Wraps a NavController so that a four-argument function call reaches
 * GraphSmartTransferKt.smartTransferShebaTransfer$lambda$1 with that controller first.
 */
package com.evridor.feature.smarttransfer.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

public final class GraphSmartTransferKt$$ExternalSyntheticLambda14 implements Function4 {
    public final NavController f$0;

    public GraphSmartTransferKt$$ExternalSyntheticLambda14(NavController navController) {
        this.f$0 = navController;
    }

    @Override // app.fetch.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The first three arguments are cast to AnimatedContentScope, NavBackStackEntry and
        // Composer. The fourth must be a non-null Integer, because intValue() unboxes it.
        return GraphSmartTransferKt.smartTransferShebaTransfer$lambda$1(this.f$0, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
    }
}
