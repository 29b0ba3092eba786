package com.evridor.feature.digitalgift.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavBackStackEntry;
import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The digital gift graph's pop-exit transition 4 (createDigitalGiftGraph): core's default.
 */
public final class GraphDigitalGiftKt$createDigitalGiftGraph$$inlined$composableWithTransitions$default$4 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphDigitalGiftKt$createDigitalGiftGraph$$inlined$composableWithTransitions$default$4 INSTANCE = new GraphDigitalGiftKt$createDigitalGiftGraph$$inlined$composableWithTransitions$default$4();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        Intrinsics.checkNotNullParameter(scope, "");
        return ComposableWithTransitionsKt.defaultPopExitTransition();
    }
}
