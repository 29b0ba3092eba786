package com.evridor.feature.autologin.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;

/**
 * This slot's transition, in no file of the tree: written as the auto-login graph's pop-exit piece
 * (GraphAutoLoginPopExitTransition), which the two one-screen auto-login graphs share.
 */
public final class GraphAutoLoginRedirectPopExitTransition implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphAutoLoginRedirectPopExitTransition INSTANCE = new GraphAutoLoginRedirectPopExitTransition();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        return GraphAutoLoginPopExitTransition.INSTANCE.invoke(scope);
    }
}
