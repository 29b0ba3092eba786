/*
 * Forwards a four-argument Kotlin function call to a static GraphSayyahAccountKt method. It passes
 * one captured NavHostController along with the three typed arguments and the int.
 */
package com.evridor.feature.sayyah.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function4;

public final class GraphSayyahAccountKt$$ExternalSyntheticLambda10 implements Function4 {
    /**
     * Set once in the constructor and passed unchanged to every invoke.
     */
    public final NavHostController navigator;

    public GraphSayyahAccountKt$$ExternalSyntheticLambda10(NavHostController sayyahAccountNavigator) {
        this.navigator = sayyahAccountNavigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Casts each argument to its expected type and unboxes the Integer, so a wrong type throws
        // ClassCastException and a null fourth argument throws NullPointerException.
        return GraphSayyahAccountKt.$r8$lambda$01XHhwcNf4aIfV8YlLIhCs6IKgg(this.navigator, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
    }
}
