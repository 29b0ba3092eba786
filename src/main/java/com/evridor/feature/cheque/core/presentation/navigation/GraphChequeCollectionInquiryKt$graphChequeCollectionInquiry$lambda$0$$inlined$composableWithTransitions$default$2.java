package com.evridor.feature.cheque.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Exit transition of the cheque receipt inquiry destination: the screen fades out.
 */
public final class GraphChequeCollectionInquiryKt$graphChequeCollectionInquiry$lambda$0$$inlined$composableWithTransitions$default$2 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    public static final GraphChequeCollectionInquiryKt$graphChequeCollectionInquiry$lambda$0$$inlined$composableWithTransitions$default$2 INSTANCE = new GraphChequeCollectionInquiryKt$graphChequeCollectionInquiry$lambda$0$$inlined$composableWithTransitions$default$2();

    @Override
    public final ExitTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        Intrinsics.checkNotNullParameter(scope, "");
        return EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), 0.0f);
    }
}
