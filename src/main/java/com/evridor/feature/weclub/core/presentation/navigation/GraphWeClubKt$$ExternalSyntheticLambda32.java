/*
 * Keeps one NavHostController and forwards every four-argument call to a static GraphWeClubKt
 * method, navigator first, followed by the cast AnimatedContentScope, NavBackStackEntry, Composer
 * and unboxed int.
 */
package com.evridor.feature.weclub.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

public final /* synthetic */ class GraphWeClubKt$$ExternalSyntheticLambda32 implements Function4 {
    public final /* synthetic */ NavHostController f$0;

    public /* synthetic */ GraphWeClubKt$$ExternalSyntheticLambda32(NavHostController navigator) {
        this.f$0 = navigator;
    }

    @Override // app.fetch.Function4
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // A wrongly typed argument throws ClassCastException and a null fourth argument throws
        // NullPointerException, each before the target method runs.
        return GraphWeClubKt.$r8$lambda$z2r9S54AilFXiw_2mXBJKvjwemI(this.f$0, (AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Integer) p4).intValue());
    }
}
