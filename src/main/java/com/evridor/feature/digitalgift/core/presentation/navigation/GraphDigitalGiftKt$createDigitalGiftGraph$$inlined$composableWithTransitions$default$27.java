package com.evridor.feature.digitalgift.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The digital gift graph's pop-enter transition 27 (createDigitalGiftGraph): core's default.
 */
public final class GraphDigitalGiftKt$createDigitalGiftGraph$$inlined$composableWithTransitions$default$27 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphDigitalGiftKt$createDigitalGiftGraph$$inlined$composableWithTransitions$default$27 INSTANCE = new GraphDigitalGiftKt$createDigitalGiftGraph$$inlined$composableWithTransitions$default$27();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        Intrinsics.checkNotNullParameter(scope, "");
        return ComposableWithTransitionsKt.defaultPopEnterTransition();
    }
}
