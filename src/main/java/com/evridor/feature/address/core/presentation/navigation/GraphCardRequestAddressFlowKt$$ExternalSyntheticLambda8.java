/*
 * Forwards an untyped four-argument call to GraphCardRequestAddressFlowKt.graphCardLambda8, adding
 * two captured values in front of the caller's arguments.
 */
package com.evridor.feature.address.core.presentation.navigation;

import com.evridor.core.presentation.viewmodel.AppViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function4;

public final class GraphCardRequestAddressFlowKt$$ExternalSyntheticLambda8 implements Function4 {
    public final AppViewModel f$0;
    /**
     * f$0 holds the AppViewModel and f$1 the NavController, and they are passed in that order, so
     * the constructor's argument order must match graphCardLambda8's leading parameters.
     */
    public final NavController f$1;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The casts run before the call, so arguments of the wrong type fail here, before
        // graphCardLambda8 is reached.
        return GraphCardRequestAddressFlowKt.graphCardLambda8(this.f$0, this.f$1, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
    }

    public GraphCardRequestAddressFlowKt$$ExternalSyntheticLambda8(AppViewModel appViewModel, NavController navigationController) {
        this.f$0 = appViewModel;
        this.f$1 = navigationController;
    }
}
