package com.evridor.feature.transferdestination.common.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;

/**
 * The exit slot's default transition (in no file; written from its graph's call and the pieces beside it).
 */
public final class GraphAddEditDepositKt$graphAddEditDeposit$lambda$0$$inlined$composableWithTransitions$default$6 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphAddEditDepositKt$graphAddEditDeposit$lambda$0$$inlined$composableWithTransitions$default$6 INSTANCE = new GraphAddEditDepositKt$graphAddEditDeposit$lambda$0$$inlined$composableWithTransitions$default$6();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> transitionScope) {
        return ComposableWithTransitionsKt.defaultExitTransition();
    }
}
