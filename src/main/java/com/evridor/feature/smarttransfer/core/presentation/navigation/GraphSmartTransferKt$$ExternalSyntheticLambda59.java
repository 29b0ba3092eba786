/*
 * Binds an AppViewModel and a NavController to
 * GraphSmartTransferKt.smartTransferDestinationHome$lambda$4. This is the same pair of types that
 * the Lambda5 adapter passes to a different target.
 */
package com.evridor.feature.smarttransfer.core.presentation.navigation;

import com.evridor.core.presentation.viewmodel.AppViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

public final class GraphSmartTransferKt$$ExternalSyntheticLambda59 implements Function4 {
    public final AppViewModel f$0;
    public final NavController f$1;

    public GraphSmartTransferKt$$ExternalSyntheticLambda59(AppViewModel appViewModel, NavController navController) {
        this.f$0 = appViewModel;
        this.f$1 = navController;
    }

    @Override // app.fetch.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Each call passes f$0 and f$1 first, followed by the cast scope, entry and composer. Last
        // is the fourth argument unboxed to int, which must not be null.
        return GraphSmartTransferKt.smartTransferDestinationHome$lambda$4(this.f$0, this.f$1, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
    }
}
