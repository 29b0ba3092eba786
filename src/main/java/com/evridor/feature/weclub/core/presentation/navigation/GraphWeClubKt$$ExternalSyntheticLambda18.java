/*
 * Captures one NavHostController and turns every four-argument invoke into a typed call on a
 * static GraphWeClubKt method, navigator first and the cast scope, entry, composer and int after
 * it.
 */
package com.evridor.feature.weclub.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

public final /* synthetic */ class GraphWeClubKt$$ExternalSyntheticLambda18 implements Function4 {
    public final /* synthetic */ NavHostController f$0;

    public /* synthetic */ GraphWeClubKt$$ExternalSyntheticLambda18(NavHostController navigator) {
        this.f$0 = navigator;
    }

    @Override // app.fetch.Function4
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // The last argument must be a non-null Integer, since it is unboxed to int; other
        // mismatches throw ClassCastException before the call.
        return GraphWeClubKt.$r8$lambda$vSKlw1_mlR7tJf3upxvBMN5N_bQ(this.f$0, (AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Integer) p4).intValue());
    }
}
