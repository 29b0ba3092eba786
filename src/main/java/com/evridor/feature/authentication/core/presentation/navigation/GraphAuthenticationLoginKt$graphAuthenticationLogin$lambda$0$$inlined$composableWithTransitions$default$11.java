package com.evridor.feature.authentication.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;

/**
 * The default pop-enter transition of OtpCode in registerLoginRoutes: the one the graph's
 * composableWithTransitions default gives beside it (GraphAuthenticationLoginKt$graphAuthenticationLogin$lambda$0$$inlined$composableWithTransitions$default$7).
 */
public final class GraphAuthenticationLoginKt$graphAuthenticationLogin$lambda$0$$inlined$composableWithTransitions$default$11 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphAuthenticationLoginKt$graphAuthenticationLogin$lambda$0$$inlined$composableWithTransitions$default$11 INSTANCE = new GraphAuthenticationLoginKt$graphAuthenticationLogin$lambda$0$$inlined$composableWithTransitions$default$11();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        return GraphAuthenticationLoginKt$graphAuthenticationLogin$lambda$0$$inlined$composableWithTransitions$default$7.INSTANCE.invoke(scope);
    }
}
