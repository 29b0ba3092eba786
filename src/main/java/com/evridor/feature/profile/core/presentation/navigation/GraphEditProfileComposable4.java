/*
 * Adapts the signature-redirect screen to a destination's four-argument content signature, holding
 * only the controller and the client configuration view model; the url the screen shows is not
 * stored here but read from the back-stack entry when the screen composes.
 */
package com.evridor.feature.profile.core.presentation.navigation;

import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.Unit;

public final class GraphEditProfileComposable4 implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public final ClientConfigurationViewModel clientConfigurationViewModel;
    public final NavHostController navRouter;

    /**
     * The controller comes first here, the reverse of the order used by the other two adapters.
     */
    public GraphEditProfileComposable4(final NavHostController navRouter, final ClientConfigurationViewModel clientConfigurationViewModel) {
        this.navRouter = navRouter;
        this.clientConfigurationViewModel = clientConfigurationViewModel;
    }

    @Override
    public final Unit invoke(AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, Integer num) {
        // Forwards with the controller first to match signatureRedirectEntry; the Integer flags
        // are unboxed, so a null num would throw.
        return GraphEditProfileKt.signatureRedirectEntry(navRouter, clientConfigurationViewModel, animatedContentScope, navBackStackEntry, composer, num.intValue());
    }
}
