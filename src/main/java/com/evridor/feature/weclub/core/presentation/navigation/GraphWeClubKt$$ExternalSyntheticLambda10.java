/*
 * Holds a NavHostController and forwards each four-argument call to a static GraphWeClubKt method:
 * the navigator first, then the cast AnimatedContentScope, NavBackStackEntry and Composer, then
 * the unboxed int.
 */
package com.evridor.feature.weclub.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

public final /* synthetic */ class GraphWeClubKt$$ExternalSyntheticLambda10 implements Function4 {
    public final /* synthetic */ NavHostController f$0;

    public /* synthetic */ GraphWeClubKt$$ExternalSyntheticLambda10(NavHostController navigator) {
        this.f$0 = navigator;
    }

    @Override // app.fetch.Function4
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // A wrong argument type, or a null fourth argument, throws before the target method runs.
        return GraphWeClubKt.$r8$lambda$SedGtxSLB70bIelIN_9IL_7sA5E(this.f$0, (AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Integer) p4).intValue());
    }
}
