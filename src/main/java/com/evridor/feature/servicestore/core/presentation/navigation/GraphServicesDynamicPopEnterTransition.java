/*
 * Supplies the transition used when this destination reappears after a pop, by reusing the forward
 * enter transition.
 */
package com.evridor.feature.servicestore.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphServicesDynamicPopEnterTransition implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphServicesDynamicPopEnterTransition INSTANCE = new GraphServicesDynamicPopEnterTransition();

    GraphServicesDynamicPopEnterTransition() {
    }

    // Pop-enter reuses the default enter transition
    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> animatedContentTransitionScope) {
        Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "");
        // Delegates to the enter singleton, so returning to this screen animates like arriving at
        // it and unwraps errors the same way.
        return GraphServicesDynamicEnterTransition.INSTANCE.invoke(animatedContentTransitionScope);
    }
}
