package com.evridor.wepod.presentation.navigation.graphs;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;

/**
 * The default exit transition of OnBoardingScreen in buildGraph: the same default
 * composableWithTransitions gives in this slot elsewhere in the graph (GraphSplashKt$graphSplash$lambda$0$$inlined$composableWithTransitions$default$10).
 */
public final class GraphSplashKt$graphSplash$lambda$0$$inlined$composableWithTransitions$default$6 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphSplashKt$graphSplash$lambda$0$$inlined$composableWithTransitions$default$6 INSTANCE = new GraphSplashKt$graphSplash$lambda$0$$inlined$composableWithTransitions$default$6();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        return GraphSplashKt$graphSplash$lambda$0$$inlined$composableWithTransitions$default$10.INSTANCE.invoke(scope);
    }
}
