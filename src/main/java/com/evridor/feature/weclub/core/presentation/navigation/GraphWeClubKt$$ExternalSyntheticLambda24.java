/*
 * Binds a NavHostController at construction and routes each four-argument call to a static
 * GraphWeClubKt method, passing the navigator, then AnimatedContentScope, NavBackStackEntry,
 * Composer and unboxed int.
 */
package com.evridor.feature.weclub.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

public final /* synthetic */ class GraphWeClubKt$$ExternalSyntheticLambda24 implements Function4 {
    public final /* synthetic */ NavHostController f$0;

    public /* synthetic */ GraphWeClubKt$$ExternalSyntheticLambda24(NavHostController navigator) {
        this.f$0 = navigator;
    }

    @Override // app.fetch.Function4
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // A null or non-Integer fourth argument, or a wrongly typed earlier one, throws here;
        // otherwise the target's result is returned unchanged.
        return GraphWeClubKt.$r8$lambda$oCrcMOwmo_C1xsLuJ1FbrbzuZNM(this.f$0, (AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Integer) p4).intValue());
    }
}
