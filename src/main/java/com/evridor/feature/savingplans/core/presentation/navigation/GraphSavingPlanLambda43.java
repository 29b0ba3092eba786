/*
 * Adapts a SavingPlanNavigator into a three-argument Kotlin function taking a String and two
 * Longs, which it forwards to a GraphSavingPlanKt helper.
 */
package com.evridor.feature.savingplans.core.presentation.navigation;

import app.SavingPlanNavigator;
import kotlin.jvm.functions.Function3;

public final class GraphSavingPlanLambda43 implements Function3 {
    public final SavingPlanNavigator navigator;

    public GraphSavingPlanLambda43(SavingPlanNavigator savingPlanNavigator) {
        this.navigator = savingPlanNavigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The argument order is String first, then two Longs; both Longs are unboxed, so a null in
        // either position throws.
        return GraphSavingPlanKt.$r8$lambda$YDpHEgiUEw818qtDMmPJ9YnZpjw(this.navigator, (String) obj, ((Long) obj2).longValue(), ((Long) obj3).longValue());
    }
}
