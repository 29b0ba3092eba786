package com.evridor.feature.authentication.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;

/**
 * The SSO redirect destination's transition in this slot, the one the one-destination graphs
 * beside it give the same slot (ChangePasswordPopExitTransition).
 */
public final class SsoRedirectPopExitTransition implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final SsoRedirectPopExitTransition INSTANCE = new SsoRedirectPopExitTransition();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        return ChangePasswordPopExitTransition.INSTANCE.invoke(scope);
    }
}
