package com.evridor.feature.customerdeposit.report.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.navigation.NavBackStackEntry;
import com.evridor.core.presentation.navigation.ComposableWithTransitionsKt;
import kotlin.jvm.functions.Function1;

/**
 * The enter transition its graph passes for this destination (the piece stands in no first-commit file):
 * core's default for that slot, as composableWithTransitions gives it.
 */
public final class ReportTransition9 implements Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    public static final ReportTransition9 INSTANCE = new ReportTransition9();

    @Override
    public final EnterTransition invoke(AnimatedContentTransitionScope<NavBackStackEntry> scope) {
        return ComposableWithTransitionsKt.defaultEnterTransition();
    }
}
