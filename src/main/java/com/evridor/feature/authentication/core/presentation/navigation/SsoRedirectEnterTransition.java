package com.evridor.feature.authentication.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;

/**
 * The SSO redirect destination's transition in this slot, the one the one-destination graphs
 * beside it give the same slot (ChangePasswordEnterTransition).
 */
public final class SsoRedirectEnterTransition implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final SsoRedirectEnterTransition INSTANCE = new SsoRedirectEnterTransition();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        return ChangePasswordEnterTransition.INSTANCE.invoke(scope);
    }
}
