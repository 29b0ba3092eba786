/*
 * Adapts a SavingPlanNavigator into a two-argument Kotlin function taking a Long and a String,
 * which it forwards to a GraphSavingPlanKt helper.
 */
package com.evridor.feature.savingplans.core.presentation.navigation;

import app.SavingPlanNavigator;
import kotlin.jvm.functions.Function2;

public final class GraphSavingPlanLambda42 implements Function2 {
    public final SavingPlanNavigator navigator;

    public GraphSavingPlanLambda42(SavingPlanNavigator savingPlanNavigator) {
        this.navigator = savingPlanNavigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Long is unboxed, so a null first argument throws, while the String is passed through
        // as it is.
        return GraphSavingPlanKt.$r8$lambda$Uh19qbTbAFdqJLdZz6_AqjHrweY(this.navigator, ((Long) obj).longValue(), (String) obj2);
    }
}
