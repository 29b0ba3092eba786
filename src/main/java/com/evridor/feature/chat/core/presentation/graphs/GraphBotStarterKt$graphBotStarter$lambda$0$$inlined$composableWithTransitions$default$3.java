package com.evridor.feature.chat.core.presentation.graphs;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Pop enter transition of the bot starter route (in no file; written from graphBotStarter's call, beside the route's
 * other three slots): the slot's default.
 */
public final class GraphBotStarterKt$graphBotStarter$lambda$0$$inlined$composableWithTransitions$default$3 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphBotStarterKt$graphBotStarter$lambda$0$$inlined$composableWithTransitions$default$3 INSTANCE = new GraphBotStarterKt$graphBotStarter$lambda$0$$inlined$composableWithTransitions$default$3();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        return ComposableWithTransitionsKt.defaultPopEnterTransition();
    }
}
