/*
 * Keeps the NavHostController passed to its constructor and hands it, with the four call arguments
 * cast to AnimatedContentScope, NavBackStackEntry, Composer and int, to a static GraphWeClubKt
 * method.
 */
package com.evridor.feature.weclub.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

public final /* synthetic */ class GraphWeClubKt$$ExternalSyntheticLambda14 implements Function4 {
    public final /* synthetic */ NavHostController f$0;

    public /* synthetic */ GraphWeClubKt$$ExternalSyntheticLambda14(NavHostController navigator) {
        this.f$0 = navigator;
    }

    @Override // app.fetch.Function4
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Casting happens in argument order, so the first mismatched type throws
        // ClassCastException; a null fourth argument throws NullPointerException on unboxing.
        return GraphWeClubKt.$r8$lambda$Pjn4tmj2DW8q6D2blfasn_l8hfY(this.f$0, (AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Integer) p4).intValue());
    }
}
