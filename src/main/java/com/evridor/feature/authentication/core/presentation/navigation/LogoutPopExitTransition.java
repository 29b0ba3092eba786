package com.evridor.feature.authentication.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;

/**
 * The logout destination's transition in this slot: the one-destination graph beside it
 * (change password) gives the same slot ChangePasswordPopExitTransition, and the logout exit piece
 * shares its member with that graph's.
 */
public final class LogoutPopExitTransition implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final LogoutPopExitTransition INSTANCE = new LogoutPopExitTransition();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        return ChangePasswordPopExitTransition.INSTANCE.invoke(scope);
    }
}
