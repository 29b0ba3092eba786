package com.evridor.feature.digitalgift.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The digital gift graph's pop-enter transition 11 (digitalGiftCardHistory): core's default.
 */
public final class GraphDigitalGiftKt$digitalGiftCardHistory$lambda$0$$inlined$composableWithTransitions$default$11 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphDigitalGiftKt$digitalGiftCardHistory$lambda$0$$inlined$composableWithTransitions$default$11 INSTANCE = new GraphDigitalGiftKt$digitalGiftCardHistory$lambda$0$$inlined$composableWithTransitions$default$11();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        Intrinsics.checkNotNullParameter(scope, "");
        return ComposableWithTransitionsKt.defaultPopEnterTransition();
    }
}
