/*
 * Stores a NavHostController and forwards each four-argument call to a static GraphWeClubKt
 * method, inserting the navigator ahead of the cast AnimatedContentScope, NavBackStackEntry,
 * Composer and unboxed int.
 */
package com.evridor.feature.weclub.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

public final /* synthetic */ class GraphWeClubKt$$ExternalSyntheticLambda21 implements Function4 {
    public final /* synthetic */ NavHostController f$0;

    public /* synthetic */ GraphWeClubKt$$ExternalSyntheticLambda21(NavHostController navigator) {
        this.f$0 = navigator;
    }

    @Override // app.fetch.Function4
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Each argument is cast in turn, so an argument of the wrong type, or a null fourth
        // argument, throws before the target method runs.
        return GraphWeClubKt.$r8$lambda$bGA47g_55v_vJeUOa5O7VEf_hHQ(this.f$0, (AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Integer) p4).intValue());
    }
}
