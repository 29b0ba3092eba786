/*
 * Forwards a four-argument call to GraphMyAddressKt.$r8$lambda$ftukkvdlia_bX643AbU_0SWuS8Q. It
 * passes the NavHostController captured at construction first, then the scope, back-stack entry,
 * Composer and int it receives.
 */
package com.evridor.feature.settings.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function4;

public final class GraphMyAddressKt$$ExternalSyntheticLambda6 implements Function4 {
    public final NavHostController f$0;

    public GraphMyAddressKt$$ExternalSyntheticLambda6(NavHostController captured) {
        this.f$0 = captured;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Casting fails with ClassCastException on other argument types, and unboxing throws
        // NullPointerException if p4 is null; the target's result is returned as is.
        return GraphMyAddressKt.$r8$lambda$ftukkvdlia_bX643AbU_0SWuS8Q(this.f$0, (AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Integer) p4).intValue());
    }
}
