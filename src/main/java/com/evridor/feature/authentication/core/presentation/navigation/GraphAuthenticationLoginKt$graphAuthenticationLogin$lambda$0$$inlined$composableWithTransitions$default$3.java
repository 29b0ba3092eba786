package com.evridor.feature.authentication.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;

/**
 * The default pop-enter transition of LoginHome in registerLoginRoutes: the one the graph's
 * composableWithTransitions default gives beside it (GraphAuthenticationLoginKt$graphAuthenticationLogin$lambda$0$$inlined$composableWithTransitions$default$5).
 */
public final class GraphAuthenticationLoginKt$graphAuthenticationLogin$lambda$0$$inlined$composableWithTransitions$default$3 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphAuthenticationLoginKt$graphAuthenticationLogin$lambda$0$$inlined$composableWithTransitions$default$3 INSTANCE = new GraphAuthenticationLoginKt$graphAuthenticationLogin$lambda$0$$inlined$composableWithTransitions$default$3();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        return GraphAuthenticationLoginKt$graphAuthenticationLogin$lambda$0$$inlined$composableWithTransitions$default$5.INSTANCE.invoke(scope);
    }
}
