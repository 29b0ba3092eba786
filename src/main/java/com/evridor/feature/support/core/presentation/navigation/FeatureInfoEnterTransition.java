package com.evridor.feature.support.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless enter transition for the FeatureInfo destination, shared as one INSTANCE.
 * Stands in no file of the first commit; written from the graph's call. The pieces beside it take
 * their transition from a member named only in the obfuscator's empty string table, so this one
 * gives the plain form: no animation.
 */
public final class FeatureInfoEnterTransition implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final FeatureInfoEnterTransition INSTANCE = new FeatureInfoEnterTransition();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        Intrinsics.checkNotNullParameter(scope, "");
        return EnterTransition.Companion.getNone();
    }
}
