package com.evridor.feature.transferdestination.common.presentation.navigation;

import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;

/**
 * The pop-enter slot's default transition (in no file; written from its graph's call and the pieces beside it).
 */
public final class GraphTransferDestinationKt$graphTransferDestination$lambda$0$$inlined$composableWithTransitions$default$3 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphTransferDestinationKt$graphTransferDestination$lambda$0$$inlined$composableWithTransitions$default$3 INSTANCE = new GraphTransferDestinationKt$graphTransferDestination$lambda$0$$inlined$composableWithTransitions$default$3();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> transitionScope) {
        return ComposableWithTransitionsKt.defaultPopEnterTransition();
    }
}
