/*
 * Adapts the edit-profile screen to the four-argument content signature a navigation destination
 * expects, keeping the user and client configuration view models and the controller captured when
 * the graph is built and forwarding them, with the per-call scope, back-stack entry, composer and
 * flags, to editProfileEntry.
 */
package com.evridor.feature.profile.core.presentation.navigation;

import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;
import com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel.UserViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.Unit;

public final class GraphEditProfileComposable2 implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public final ClientConfigurationViewModel clientConfigurationViewModel;
    public final NavHostController navRouter;
    public final UserViewModel userViewModel;

    /**
     * The fields are set once here and never reassigned, so every composition of the destination
     * sees the same view models and controller.
     */
    public GraphEditProfileComposable2(final UserViewModel userViewModel, final ClientConfigurationViewModel clientConfigurationViewModel, final NavHostController navRouter) {
        this.userViewModel = userViewModel;
        this.clientConfigurationViewModel = clientConfigurationViewModel;
        this.navRouter = navRouter;
    }

    @Override
    public final Unit invoke(AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, Integer num) {
        // The Integer changed flags are unboxed before forwarding, so a null num would throw
        // NullPointerException.
        return GraphEditProfileKt.editProfileEntry(userViewModel, clientConfigurationViewModel, navRouter, animatedContentScope, navBackStackEntry, composer, num.intValue());
    }
}
