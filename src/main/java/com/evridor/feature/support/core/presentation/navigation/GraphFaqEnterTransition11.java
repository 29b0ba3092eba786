package com.evridor.feature.support.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless enter transition of an FAQ destination; the shared INSTANCE serves every use.
 * Stands in no file of the first commit; written from the graph's call. The pieces beside it take
 * their transition from a member named only in the obfuscator's empty string table, so this one
 * gives the plain form: no animation.
 */
public final class GraphFaqEnterTransition11 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphFaqEnterTransition11 INSTANCE = new GraphFaqEnterTransition11();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        Intrinsics.checkNotNullParameter(scope, "");
        return EnterTransition.Companion.getNone();
    }
}
