/*
 * Supplies the transition used when this destination leaves after a pop, by reusing the forward
 * exit transition.
 */
package com.evridor.feature.servicestore.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphServicesDynamicPopExitTransition implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphServicesDynamicPopExitTransition INSTANCE = new GraphServicesDynamicPopExitTransition();

    GraphServicesDynamicPopExitTransition() {
    }

    // Pop-exit reuses the default exit transition
    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
        // Delegates to the exit singleton, so going back animates like leaving forward and unwraps
        // errors the same way.
        return GraphServicesDynamicExitTransition.INSTANCE.invoke(animatedContentTransitionScope);
    }
}
