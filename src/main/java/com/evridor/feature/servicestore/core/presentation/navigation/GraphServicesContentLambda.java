/*
 * Forwards a four-argument call to a static method in GraphServicesKt, together with the view
 * model and navigation controller captured at construction.
 */
package com.evridor.feature.servicestore.core.presentation.navigation;

import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function4;

public final class GraphServicesContentLambda implements Function4 {
    /**
     * Captured once and passed unchanged on every invocation.
     */
    public final ClientConfigurationViewModel $model;
    public final NavHostController $routeDefinition;

    public GraphServicesContentLambda(ClientConfigurationViewModel clientConfigurationViewModel, NavHostController routeDefinition) {
        this.$model = clientConfigurationViewModel;
        this.$routeDefinition = routeDefinition;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Casts the untyped arguments in call-site order; unboxing the fourth argument throws
        // NullPointerException if it is null.
        return GraphServicesKt.$r8$lambda$ZIlSrpeBEvjPrUWSVIYnDDSL_EQ(this.$model, this.$routeDefinition, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
    }
}
