package com.evridor.feature.digitalgift.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The digital gift graph's pop-enter transition 7 (digitalGiftCreditHistory): core's default.
 */
public final class GraphDigitalGiftKt$digitalGiftCreditHistory$lambda$0$$inlined$composableWithTransitions$default$7 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final GraphDigitalGiftKt$digitalGiftCreditHistory$lambda$0$$inlined$composableWithTransitions$default$7 INSTANCE = new GraphDigitalGiftKt$digitalGiftCreditHistory$lambda$0$$inlined$composableWithTransitions$default$7();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        Intrinsics.checkNotNullParameter(scope, "");
        return ComposableWithTransitionsKt.defaultPopEnterTransition();
    }
}
