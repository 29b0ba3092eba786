package com.evridor.feature.authentication.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;

/**
 * The SSO redirect destination's transition in this slot, the one the one-destination graphs
 * beside it give the same slot (ChangePasswordPopEnterTransition).
 */
public final class SsoRedirectPopEnterTransition implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final SsoRedirectPopEnterTransition INSTANCE = new SsoRedirectPopEnterTransition();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        return ChangePasswordPopEnterTransition.INSTANCE.invoke(scope);
    }
}
