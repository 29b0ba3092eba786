/*
 * Turns a SavingPlanNavigator into a four-argument Kotlin function shaped like a Compose
 * navigation destination's content block. Each invocation is delegated, along with the navigator,
 * to a GraphSavingPlanKt helper.
 */
package com.evridor.feature.savingplans.core.presentation.navigation;

import app.SavingPlanNavigator;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function4;

public final class GraphSavingPlanLambda12 implements Function4 {
    /**
     * Captured by the constructor and reused for every invocation.
     */
    public final SavingPlanNavigator navigator;

    public GraphSavingPlanLambda12(SavingPlanNavigator savingPlanNavigator) {
        this.navigator = savingPlanNavigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The arguments arrive as Object and are cast in order; a mismatched type or a null final
        // Integer fails here.
        return GraphSavingPlanKt.$r8$lambda$nsoQHCrgNyzvsJ37O31jRhQKcxM(this.navigator, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
    }
}
