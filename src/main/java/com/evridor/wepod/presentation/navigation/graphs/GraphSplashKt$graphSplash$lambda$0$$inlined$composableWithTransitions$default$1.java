package com.evridor.wepod.presentation.navigation.graphs;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;

/**
 * The default enter transition of UnderConstructionScreen in buildGraph: the same default
 * composableWithTransitions gives in this slot elsewhere in the graph (GraphSplashKt$graphSplash$lambda$0$$inlined$composableWithTransitions$default$5).
 */
public final class GraphSplashKt$graphSplash$lambda$0$$inlined$composableWithTransitions$default$1 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphSplashKt$graphSplash$lambda$0$$inlined$composableWithTransitions$default$1 INSTANCE = new GraphSplashKt$graphSplash$lambda$0$$inlined$composableWithTransitions$default$1();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        return GraphSplashKt$graphSplash$lambda$0$$inlined$composableWithTransitions$default$5.INSTANCE.invoke(scope);
    }
}
