package com.evridor.feature.chat.core.presentation.graphs;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Enter transition of the chat destinations route (in no file; written from graphChatDestinations' call, beside the
 * route's other three slots): the slot's default.
 */
public final class GraphChatDestinationKt$graphChatDestinations$lambda$0$$inlined$composableWithTransitions$default$1 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphChatDestinationKt$graphChatDestinations$lambda$0$$inlined$composableWithTransitions$default$1 INSTANCE = new GraphChatDestinationKt$graphChatDestinations$lambda$0$$inlined$composableWithTransitions$default$1();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        return ComposableWithTransitionsKt.defaultEnterTransition();
    }
}
