/*
 * Turns a Function4 call into a call of a static GraphSayyahAccountKt method, passing the captured
 * NavHostController first.
 */
package com.evridor.feature.sayyah.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function4;

public final class GraphSayyahAccountKt$$ExternalSyntheticLambda9 implements Function4 {
    /**
     * Set by the constructor and read unchanged by every invoke.
     */
    public final NavHostController navigator;

    public GraphSayyahAccountKt$$ExternalSyntheticLambda9(NavHostController sayyahAccountNavigator) {
        this.navigator = sayyahAccountNavigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Unboxing the fourth argument throws NullPointerException if it is null. Each cast throws
        // ClassCastException on an unexpected type.
        return GraphSayyahAccountKt.$r8$lambda$nzLkfIbgG6CvrNEbgZIAZuwe9B0(this.navigator, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
    }
}
