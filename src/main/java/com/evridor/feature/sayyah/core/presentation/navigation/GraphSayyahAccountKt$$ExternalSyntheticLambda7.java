/*
 * Wraps a static GraphSayyahAccountKt method as a Function4 and prepends the captured
 * NavHostController to the arguments it receives.
 */
package com.evridor.feature.sayyah.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function4;

public final class GraphSayyahAccountKt$$ExternalSyntheticLambda7 implements Function4 {
    /**
     * Stored once in the constructor and never changed, so repeated calls share one controller.
     */
    public final NavHostController navigator;

    public GraphSayyahAccountKt$$ExternalSyntheticLambda7(NavHostController sayyahAccountNavigator) {
        this.navigator = sayyahAccountNavigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Argument order is scope, back stack entry, Composer, then the unboxed int. A wrong type
        // or a null int throws here.
        return GraphSayyahAccountKt.$r8$lambda$svAaznMUeB14XBDNFj4le4K3QHs(this.navigator, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
    }
}
