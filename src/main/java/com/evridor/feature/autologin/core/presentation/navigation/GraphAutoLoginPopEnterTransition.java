package com.evridor.feature.autologin.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;

/**
 * This slot's transition, in no file of the tree: written as the auto-login redirect graph's pop-enter piece
 * (GraphAutoLoginRedirectPopEnterTransition), which the two one-screen auto-login graphs share.
 */
public final class GraphAutoLoginPopEnterTransition implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphAutoLoginPopEnterTransition INSTANCE = new GraphAutoLoginPopEnterTransition();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        return GraphAutoLoginRedirectPopEnterTransition.INSTANCE.invoke(scope);
    }
}
