/*
 * Adapts a SavingPlanNavigator into a two-argument Kotlin function that takes a SavingPlanModel
 * and an Integer, then forwards them with the navigator to a GraphSavingPlanKt helper.
 */
package com.evridor.feature.savingplans.core.presentation.navigation;

import app.SavingPlanNavigator;
import com.evridor.feature.savingplans.common.data.model.SavingPlanModel;
import kotlin.jvm.functions.Function2;

public final class GraphSavingPlanLambda34 implements Function2 {
    public final SavingPlanNavigator navigator;

    public GraphSavingPlanLambda34(SavingPlanNavigator savingPlanNavigator) {
        this.navigator = savingPlanNavigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer is unboxed to int, so passing null as the second argument throws here.
        return GraphSavingPlanKt.$r8$lambda$l4j2_6sb82HV_YiTdrHkEnUwrnY(this.navigator, (SavingPlanModel) obj, ((Integer) obj2).intValue());
    }
}
