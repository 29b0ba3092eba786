package com.evridor.feature.cheque.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Enter transition of the cheque details destination (typed as its call declares it): the screen fades in.
 */
public final class GraphChequeListKt$graphChequeList$lambda$0$$inlined$composableWithTransitions$default$7 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphChequeListKt$graphChequeList$lambda$0$$inlined$composableWithTransitions$default$7 INSTANCE = new GraphChequeListKt$graphChequeList$lambda$0$$inlined$composableWithTransitions$default$7();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        Intrinsics.checkNotNullParameter(scope, "");
        return EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), 0.0f);
    }
}
