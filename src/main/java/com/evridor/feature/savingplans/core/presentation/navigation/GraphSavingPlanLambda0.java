/*
 * Adapts the held SavingPlanNavigator into a one-argument Kotlin function that takes a Long and
 * passes it, with the navigator, to a GraphSavingPlanKt helper.
 */
package com.evridor.feature.savingplans.core.presentation.navigation;

import app.SavingPlanNavigator;
import kotlin.jvm.functions.Function1;

public final class GraphSavingPlanLambda0 implements Function1 {
    public final SavingPlanNavigator navigator;

    public GraphSavingPlanLambda0(SavingPlanNavigator savingPlanNavigator) {
        this.navigator = savingPlanNavigator;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing here means a null or non-Long argument fails before the helper runs.
        return GraphSavingPlanKt.$r8$lambda$X9ofsZ20Grr1xOENh1YOrlVHgnY(this.navigator, ((Long) obj).longValue());
    }
}
