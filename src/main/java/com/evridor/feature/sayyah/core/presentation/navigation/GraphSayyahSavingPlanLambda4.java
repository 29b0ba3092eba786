/*
 * Adapts a saving-plan destination's content lambda to an untyped four-argument function,
 * capturing the navigator in f$0 and forwarding it with the cast arguments to a static method in
 * GraphSayyahSavingPlanKt.
 */
package com.evridor.feature.sayyah.core.presentation.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import typeadapters.GraphNavigator;
import kotlin.jvm.functions.Function4;

public final class GraphSayyahSavingPlanLambda4 implements Function4 {
    public final GraphNavigator f$0;

    public GraphSayyahSavingPlanLambda4(GraphNavigator navigator) {
        this.f$0 = navigator;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        // changed must be a non-null Integer; a null fails on unboxing and a wrong type fails on
        // the cast.
        return GraphSayyahSavingPlanKt.$r8$lambda$5XfdGo_5fqX90nIi5gXPLbqPr1c(this.f$0, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Integer) changed).intValue());
    }
}
