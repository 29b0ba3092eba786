package com.evridor.feature.chat.core.presentation.graphs;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Pop enter transition of the threads list (in no file; written from graphThreads' call, beside ThreadsEnterTransition): the slot's default.
 */
public final class ThreadsPopEnterTransition implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {

    public static final ThreadsPopEnterTransition INSTANCE = new ThreadsPopEnterTransition();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        return ComposableWithTransitionsKt.defaultPopEnterTransition();
    }
}
