package com.evridor.wepod.presentation.navigation.graphs;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;

/**
 * The default exit transition of UnderConstructionScreen in buildGraph: the same default
 * composableWithTransitions gives in this slot elsewhere in the graph (GraphSplashKt$graphSplash$lambda$0$$inlined$composableWithTransitions$default$10).
 */
public final class GraphSplashKt$graphSplash$lambda$0$$inlined$composableWithTransitions$default$2 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphSplashKt$graphSplash$lambda$0$$inlined$composableWithTransitions$default$2 INSTANCE = new GraphSplashKt$graphSplash$lambda$0$$inlined$composableWithTransitions$default$2();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        return GraphSplashKt$graphSplash$lambda$0$$inlined$composableWithTransitions$default$10.INSTANCE.invoke(scope);
    }
}
