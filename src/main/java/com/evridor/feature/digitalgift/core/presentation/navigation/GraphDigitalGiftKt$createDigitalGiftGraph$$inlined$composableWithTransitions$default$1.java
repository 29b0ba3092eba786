package com.evridor.feature.digitalgift.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The digital gift graph's enter transition 1 (createDigitalGiftGraph): core's default.
 */
public final class GraphDigitalGiftKt$createDigitalGiftGraph$$inlined$composableWithTransitions$default$1 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphDigitalGiftKt$createDigitalGiftGraph$$inlined$composableWithTransitions$default$1 INSTANCE = new GraphDigitalGiftKt$createDigitalGiftGraph$$inlined$composableWithTransitions$default$1();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        Intrinsics.checkNotNullParameter(scope, "");
        return ComposableWithTransitionsKt.defaultEnterTransition();
    }
}
