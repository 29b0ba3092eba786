package com.evridor.feature.authentication.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import com.evridor.wepod.presentation.navigation.graphs.GraphSplashKt$graphSplash$lambda$0$$inlined$composableWithTransitions$default$3;
import kotlin.jvm.functions.Function1;

/**
 * The default pop-enter transition of composableWithTransitions for the active-devices screen,
 * the same default the splash graph's third piece gives that slot.
 */
public final class GraphActiveDevicesKt$graphActiveDevices$lambda$0$$inlined$composableWithTransitions$default$3 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphActiveDevicesKt$graphActiveDevices$lambda$0$$inlined$composableWithTransitions$default$3 INSTANCE = new GraphActiveDevicesKt$graphActiveDevices$lambda$0$$inlined$composableWithTransitions$default$3();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        return GraphSplashKt$graphSplash$lambda$0$$inlined$composableWithTransitions$default$3.INSTANCE.invoke(scope);
    }
}
