/*
 * Wraps a NavHostController so that each four-argument call reaches a static GraphWeClubKt method
 * as navigator, AnimatedContentScope, NavBackStackEntry, Composer and unboxed int.
 */
package com.evridor.feature.weclub.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

public final /* synthetic */ class GraphWeClubKt$$ExternalSyntheticLambda16 implements Function4 {
    public final /* synthetic */ NavHostController f$0;

    public /* synthetic */ GraphWeClubKt$$ExternalSyntheticLambda16(NavHostController navigator) {
        this.f$0 = navigator;
    }

    @Override // app.fetch.Function4
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // The target's result is returned as is; a wrongly typed argument or a null int fails
        // here, before the target method is entered.
        return GraphWeClubKt.$r8$lambda$9Sl9_UIPiKBqis5IuztV_gcdMvI(this.f$0, (AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Integer) p4).intValue());
    }
}
