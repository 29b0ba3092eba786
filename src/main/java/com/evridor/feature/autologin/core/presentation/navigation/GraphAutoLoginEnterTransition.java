package com.evridor.feature.autologin.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;

/**
 * This slot's transition, in no file of the tree: written as the auto-login redirect graph's enter piece
 * (GraphAutoLoginRedirectEnterTransition), which the two one-screen auto-login graphs share.
 */
public final class GraphAutoLoginEnterTransition implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphAutoLoginEnterTransition INSTANCE = new GraphAutoLoginEnterTransition();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        return GraphAutoLoginRedirectEnterTransition.INSTANCE.invoke(scope);
    }
}
