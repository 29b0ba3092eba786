package com.evridor.feature.authentication.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import kotlin.jvm.functions.Function1;

/**
 * The exit transition its graph passes for this destination (the piece stands in no first-commit file):
 * core's default for that slot, as composableWithTransitions gives it.
 */
public final class GraphSecurityFactorsKt$graphSecurityFactors$lambda$0$$inlined$composableWithTransitions$default$18 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphSecurityFactorsKt$graphSecurityFactors$lambda$0$$inlined$composableWithTransitions$default$18 INSTANCE = new GraphSecurityFactorsKt$graphSecurityFactors$lambda$0$$inlined$composableWithTransitions$default$18();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        return ComposableWithTransitionsKt.defaultExitTransition();
    }
}
