package com.evridor.feature.chat.core.presentation.graphs;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import kotlin.jvm.functions.Function1;

/** Transition piece of graphThreadDetails (in no file; written from its slot in the graph's composable call). */
public final class GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$34 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$34 INSTANCE = new GraphThreadDetailsKt$graphThreadDetails$lambda$0$$inlined$composableWithTransitions$default$34();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        return ComposableWithTransitionsKt.defaultExitTransition();
    }
}
