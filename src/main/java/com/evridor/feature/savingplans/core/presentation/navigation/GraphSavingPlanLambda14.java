/*
 * Captures an AppViewModel and a SavingPlanNavigator in a four-argument Kotlin function whose
 * parameters match a Compose navigation destination's content block. Each call passes both
 * captured values, followed by the cast arguments, to a GraphSavingPlanKt helper.
 */
package com.evridor.feature.savingplans.core.presentation.navigation;

import app.SavingPlanNavigator;
import com.evridor.core.presentation.viewmodel.AppViewModel;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function4;

public final class GraphSavingPlanLambda14 implements Function4 {
    public final AppViewModel viewModel;
    /**
     * Both fields are fixed by the constructor, so every invocation reaches the helper with the
     * same pair.
     */
    public final SavingPlanNavigator navigator;

    public GraphSavingPlanLambda14(AppViewModel appViewModel, SavingPlanNavigator savingPlanNavigator) {
        this.viewModel = appViewModel;
        this.navigator = savingPlanNavigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The view model goes before the navigator, matching the helper's parameter order; the
        // casts and the unboxing throw on a wrong or null argument.
        return GraphSavingPlanKt.$r8$lambda$jsgiH4xQhcWddt3x78oZf5WnMaA(this.viewModel, this.navigator, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
    }
}
