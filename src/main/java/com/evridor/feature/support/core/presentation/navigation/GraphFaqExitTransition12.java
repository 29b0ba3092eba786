package com.evridor.feature.support.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless exit transition of an FAQ destination; the shared INSTANCE serves every use.
 * Stands in no file of the first commit; written from the graph's call. The pieces beside it take
 * their transition from a member named only in the obfuscator's empty string table, so this one
 * gives the plain form: no animation.
 */
public final class GraphFaqExitTransition12 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphFaqExitTransition12 INSTANCE = new GraphFaqExitTransition12();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        Intrinsics.checkNotNullParameter(scope, "");
        return ExitTransition.Companion.getNone();
    }
}
