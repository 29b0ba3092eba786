/*
 * Adapts the user-photo screen to a destination's four-argument content signature: it keeps the
 * user and app view models and the controller from graph construction and forwards them, together
 * with the per-call scope, back-stack entry, composer and flags, to userPhotoEntry.
 */
package com.evridor.feature.profile.core.presentation.navigation;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel.UserViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.Unit;

public final class GraphEditProfileComposable3 implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public final AppViewModel appViewModel;
    public final NavHostController navRouter;
    public final UserViewModel userViewModel;

    /**
     * The constructor takes user view model, app view model, controller, which is the same order
     * the invoke call forwards them in.
     */
    public GraphEditProfileComposable3(final UserViewModel userViewModel, final AppViewModel appViewModel, final NavHostController navRouter) {
        this.userViewModel = userViewModel;
        this.appViewModel = appViewModel;
        this.navRouter = navRouter;
    }

    @Override
    public final Unit invoke(AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, Integer num) {
        // The boxed flags are unboxed with intValue, so num must not be null.
        return GraphEditProfileKt.userPhotoEntry(userViewModel, appViewModel, navRouter, animatedContentScope, navBackStackEntry, composer, num.intValue());
    }
}
