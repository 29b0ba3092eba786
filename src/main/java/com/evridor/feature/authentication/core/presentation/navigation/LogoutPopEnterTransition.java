package com.evridor.feature.authentication.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;

/**
 * The logout destination's transition in this slot: the one-destination graph beside it
 * (change password) gives the same slot ChangePasswordPopEnterTransition, and the logout exit piece
 * shares its member with that graph's.
 */
public final class LogoutPopEnterTransition implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final LogoutPopEnterTransition INSTANCE = new LogoutPopEnterTransition();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        return ChangePasswordPopEnterTransition.INSTANCE.invoke(scope);
    }
}
