/*
 * Captures a ClientConfigurationViewModel and a SavingPlanNavigator in a four-argument Kotlin
 * function whose parameters match a Compose navigation destination's content block. Each call
 * forwards both captured objects, then the cast arguments, to a GraphSavingPlanKt helper.
 */
package com.evridor.feature.savingplans.core.presentation.navigation;

import app.SavingPlanNavigator;
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function4;

public final class GraphSavingPlanLambda8 implements Function4 {
    public final ClientConfigurationViewModel clientConfigurationViewModel;
    /**
     * Both references are set only by the constructor and never change, so every invocation sees
     * the same configuration view model and navigator.
     */
    public final SavingPlanNavigator navigator;

    public GraphSavingPlanLambda8(ClientConfigurationViewModel clientConfigurationViewModel, SavingPlanNavigator savingPlanNavigator) {
        this.clientConfigurationViewModel = clientConfigurationViewModel;
        this.navigator = savingPlanNavigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The configuration view model precedes the navigator in the helper call. Each Object
        // argument is cast to its expected type, and the last one is unboxed to int, so a wrong
        // type or a null throws before the helper runs.
        return GraphSavingPlanKt.$r8$lambda$2Bw0W1hr0gK3wQAcrP2lRiwyW5E(this.clientConfigurationViewModel, this.navigator, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
    }
}
