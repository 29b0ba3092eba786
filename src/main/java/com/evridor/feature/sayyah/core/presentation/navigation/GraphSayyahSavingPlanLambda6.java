/*
 * Wraps a saving-plan content body as a raw four-argument function that keeps its navigator in f$0
 * and passes it, with each argument cast to its expected type, to a static method in
 * GraphSayyahSavingPlanKt.
 */
package com.evridor.feature.sayyah.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import typeadapters.GraphNavigator;
import kotlin.jvm.functions.Function4;

public final class GraphSayyahSavingPlanLambda6 implements Function4 {
    public final GraphNavigator f$0;

    public GraphSayyahSavingPlanLambda6(GraphNavigator navigator) {
        this.f$0 = navigator;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        // A mistyped argument raises ClassCastException here, and a null changed fails on
        // unboxing.
        return GraphSayyahSavingPlanKt.$r8$lambda$QKnk_3I_ggqcoh9TC_5_kHckRSo(this.f$0, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Integer) changed).intValue());
    }
}
