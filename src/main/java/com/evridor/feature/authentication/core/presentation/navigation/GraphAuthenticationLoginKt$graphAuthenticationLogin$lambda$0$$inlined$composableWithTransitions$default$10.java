package com.evridor.feature.authentication.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;

/**
 * The default exit transition of OtpCode in registerLoginRoutes: the one the graph's
 * composableWithTransitions default gives beside it (GraphAuthenticationLoginKt$graphAuthenticationLogin$lambda$0$$inlined$composableWithTransitions$default$2).
 */
public final class GraphAuthenticationLoginKt$graphAuthenticationLogin$lambda$0$$inlined$composableWithTransitions$default$10 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphAuthenticationLoginKt$graphAuthenticationLogin$lambda$0$$inlined$composableWithTransitions$default$10 INSTANCE = new GraphAuthenticationLoginKt$graphAuthenticationLogin$lambda$0$$inlined$composableWithTransitions$default$10();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        return GraphAuthenticationLoginKt$graphAuthenticationLogin$lambda$0$$inlined$composableWithTransitions$default$2.INSTANCE.invoke(scope);
    }
}
