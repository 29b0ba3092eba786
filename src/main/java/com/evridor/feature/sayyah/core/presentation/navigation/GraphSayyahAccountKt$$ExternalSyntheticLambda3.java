/*
 * Binds one NavHostController to a Function4 whose invoke calls a static GraphSayyahAccountKt
 * method with the controller and the typed arguments.
 */
package com.evridor.feature.sayyah.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function4;

public final class GraphSayyahAccountKt$$ExternalSyntheticLambda3 implements Function4 {
    /**
     * Captured at construction and reused unchanged on every call, so every invocation of this
     * instance targets the same controller.
     */
    public final NavHostController navigator;

    public GraphSayyahAccountKt$$ExternalSyntheticLambda3(NavHostController sayyahAccountNavigator) {
        this.navigator = sayyahAccountNavigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // A null fourth argument fails on unboxing, and an argument of the wrong type fails its
        // cast before the target method runs.
        return GraphSayyahAccountKt.$r8$lambda$rKTHzQ0GiN8L2Pzb30W0ICILN84(this.navigator, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
    }
}
