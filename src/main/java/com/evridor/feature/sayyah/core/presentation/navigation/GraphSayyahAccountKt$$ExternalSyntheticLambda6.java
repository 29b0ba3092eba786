/*
 * Carries one NavHostController into a static GraphSayyahAccountKt method each time this Function4
 * is invoked, with the three typed arguments and an int.
 */
package com.evridor.feature.sayyah.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function4;

public final class GraphSayyahAccountKt$$ExternalSyntheticLambda6 implements Function4 {
    /**
     * Fixed at construction; invoke reads it on every call.
     */
    public final NavHostController navigator;

    public GraphSayyahAccountKt$$ExternalSyntheticLambda6(NavHostController sayyahAccountNavigator) {
        this.navigator = sayyahAccountNavigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Each cast can throw ClassCastException on an unexpected type, and unboxing a null fourth
        // argument throws NullPointerException.
        return GraphSayyahAccountKt.$r8$lambda$lUnXzaj51uTAbGfr41yXzDo4WzA(this.navigator, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
    }
}
