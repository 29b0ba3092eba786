/*
 * Carries the navigator and the two view models captured when the graph is built into the
 * destination's content. It forwards the four content arguments to showSsoRedirectScreen.
 */
package com.evridor.feature.authentication.core.presentation.navigation;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function4;

/**
 * The fields are fixed at construction, so every composition of the destination uses the same
 * dependencies.
 */
public final class SsoRedirectScreenLambda implements Function4 {
    public final NavHostController navigator;
    public final AppViewModel appModel;
    public final ClientConfigurationViewModel clientConfigModel;

    public SsoRedirectScreenLambda(NavHostController navigator, AppViewModel appModel, ClientConfigurationViewModel clientConfigModel) {
        this.navigator = navigator;
        this.appModel = appModel;
        this.clientConfigModel = clientConfigModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Arguments arrive in the order scope, back stack entry, composer and change mask. A
        // wrongly typed argument throws ClassCastException, and a null fourth argument throws
        // NullPointerException when unboxed.
        return GraphSsoRedirectKt.showSsoRedirectScreen(this.navigator, this.appModel, this.clientConfigModel, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
    }
}
