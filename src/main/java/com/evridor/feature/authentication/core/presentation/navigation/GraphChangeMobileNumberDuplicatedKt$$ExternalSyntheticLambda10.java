/*
 * Wraps a call to homeEntry in a four-argument function object. The app view model, authentication
 * view model and navigation controller are captured when the object is built. Each invoke casts
 * its four untyped arguments to the animated content scope, back-stack entry, Composer and int, in
 * that order, and passes them after the three captured values.
 */
package com.evridor.feature.authentication.core.presentation.navigation;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.feature.authentication.common.util.AuthenticationViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function4;

public final class GraphChangeMobileNumberDuplicatedKt$$ExternalSyntheticLambda10 implements Function4 {
    /**
     * Set once in the constructor, so every invocation passes the same three objects.
     */
    public final AppViewModel f$0;
    public final AuthenticationViewModel f$1;
    public final NavHostController f$2;

    public GraphChangeMobileNumberDuplicatedKt$$ExternalSyntheticLambda10(AppViewModel appViewModel, AuthenticationViewModel authenticationViewModel, NavHostController navController) {
        this.f$0 = appViewModel;
        this.f$1 = authenticationViewModel;
        this.f$2 = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // homeEntry's result is returned as is. A null fourth argument fails when it is unboxed,
        // and an argument of the wrong type throws ClassCastException before homeEntry runs.
        return GraphChangeMobileNumberDuplicatedKt.homeEntry(this.f$0, this.f$1, this.f$2, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
    }
}
