/*
 * Binds an authentication view model and the navigation controller to the LoginHome destination's
 * content callback. When the navigation host calls invoke, it casts the animated scope, back stack
 * entry and composer to their types, unboxes the change flags and passes all of them, after the
 * captured pair, to lambdaRegisterLoginHome.
 */
package com.evridor.feature.authentication.core.presentation.navigation;

import com.evridor.feature.authentication.common.util.AuthenticationViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

public final class GraphAuthenticationLoginKt$$ExternalSyntheticLambda1 implements Function4 {
    public final AuthenticationViewModel f$0;
    public final NavHostController f$1;

    public GraphAuthenticationLoginKt$$ExternalSyntheticLambda1(AuthenticationViewModel authenticationViewModel, NavHostController navController) {
        this.f$0 = authenticationViewModel;
        this.f$1 = navController;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        // A null or non-Integer fourth argument fails here with a NullPointerException or
        // ClassCastException, before any screen content is built.
        return GraphAuthenticationLoginKt.lambdaRegisterLoginHome(this.f$0, this.f$1, (AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Integer) changed).intValue());
    }
}
