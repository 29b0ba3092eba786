/*
 * Forwards each four-argument invoke to videoRecorderEntry, putting the app view model and
 * navigation controller given to the constructor in front of the four arguments. Those arguments
 * are cast to scope, back-stack entry, Composer and int, in that order.
 */
package com.evridor.feature.authentication.core.presentation.navigation;

import com.evridor.core.presentation.viewmodel.AppViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function4;

public final class GraphChangeMobileNumberDuplicatedKt$$ExternalSyntheticLambda11 implements Function4 {
    public final AppViewModel f$0;
    public final NavHostController f$1;

    public GraphChangeMobileNumberDuplicatedKt$$ExternalSyntheticLambda11(AppViewModel appViewModel, NavHostController navController) {
        this.f$0 = appViewModel;
        this.f$1 = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // videoRecorderEntry's result is returned unchanged. The last argument is unboxed, so a
        // null there throws before the call.
        return GraphChangeMobileNumberDuplicatedKt.videoRecorderEntry(this.f$0, this.f$1, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
    }
}
