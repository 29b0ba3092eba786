/*
 * Binds an AppViewModel, a ClientConfigurationViewModel and a NavHostController. It passes them,
 * followed by each call's AnimatedContentScope, NavBackStackEntry, Composer and unboxed Integer,
 * to a GraphThreadDetailsKt static method.
 */
package com.evridor.feature.chat.core.presentation.graphs;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

public final class GraphThreadDetailsLambda39 implements Function4 {
    public final AppViewModel f$0;
    public final ClientConfigurationViewModel f$1;
    public final NavHostController f$2;

    public GraphThreadDetailsLambda39(AppViewModel appViewModel,
            ClientConfigurationViewModel clientConfigurationViewModel, NavHostController navigationController) {
        this.f$0 = appViewModel;
        this.f$1 = clientConfigurationViewModel;
        this.f$2 = navigationController;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        // The three captured values are final and set once, so repeated calls reuse the same
        // instances. Only the four call arguments change from one call to the next.
        return GraphThreadDetailsKt.$r8$lambda$QYTvmASZsNAQwuz_Ik0PTUdKR0g(this.f$0, this.f$1, this.f$2, (AnimatedContentScope) p0, (NavBackStackEntry) p1, (Composer) p2, ((Integer) p3).intValue());
    }
}
