/*
 * Forwards a four-argument function call to a static GraphSayyahAccountKt method, supplying its
 * captured NavHostController ahead of the cast arguments.
 */
package com.evridor.feature.sayyah.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function4;

public final class GraphSayyahAccountKt$$ExternalSyntheticLambda5 implements Function4 {
    /**
     * Assigned once by the constructor; the same controller goes into every call of this instance.
     */
    public final NavHostController navigator;

    public GraphSayyahAccountKt$$ExternalSyntheticLambda5(NavHostController sayyahAccountNavigator) {
        this.navigator = sayyahAccountNavigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Casts the scope, entry and Composer and unboxes the Integer, so mismatched types or a
        // null int argument throw before forwarding.
        return GraphSayyahAccountKt.$r8$lambda$TVzZrIuCsAfpgDilN_THZ2eY3d0(this.navigator, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
    }
}
