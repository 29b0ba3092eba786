package com.evridor.feature.authentication.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import kotlin.jvm.functions.Function1;

/**
 * The pop-enter transition its graph passes for this destination (the piece stands in no first-commit file):
 * core's default for that slot, as composableWithTransitions gives it.
 */
public final class GraphForgotPasswordKt$graphForgotPassword$lambda$0$$inlined$composableWithTransitions$default$3 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphForgotPasswordKt$graphForgotPassword$lambda$0$$inlined$composableWithTransitions$default$3 INSTANCE = new GraphForgotPasswordKt$graphForgotPassword$lambda$0$$inlined$composableWithTransitions$default$3();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        return ComposableWithTransitionsKt.defaultPopEnterTransition();
    }
}
