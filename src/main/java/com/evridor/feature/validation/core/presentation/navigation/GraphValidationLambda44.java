/*
 * Binds an AppViewModel and a NavHostController to a Function4 whose invoke casts its arguments
 * and forwards everything, captured values first, to a GraphValidationKt helper.
 */
package com.evridor.feature.validation.core.presentation.navigation;

import com.evridor.core.presentation.viewmodel.AppViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function4;

public final class GraphValidationLambda44 implements Function4 {
    public final AppViewModel f$0;
    public final NavHostController f$1;

    public GraphValidationLambda44(AppViewModel appViewModel, NavHostController navController) {
        this.f$0 = appViewModel;
        this.f$1 = navController;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // The fourth argument is unboxed to int, so a null Integer throws before the helper is
        // reached.
        return GraphValidationKt.$r8$lambda$UARSKKLuG7z_iqQQ_FkTNAbxO_0(this.f$0, this.f$1, (AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Integer) p4).intValue());
    }
}
