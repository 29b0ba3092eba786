/*
 * Captures a client configuration view model, an app view model, an authentication view model and
 * a navigation controller, then forwards each four-argument call to a static method of
 * GraphChangeMobileNumberKt. The captured values go first, in the order of the fields, followed by
 * the call arguments cast to animation scope, back stack entry, composer and int flags. No field
 * changes after construction, so every call sees the same four objects.
 */
package com.evridor.feature.authentication.core.presentation.navigation;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;
import com.evridor.feature.authentication.common.util.AuthenticationViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function4;

public final class GraphChangeMobileNumberKt$$ExternalSyntheticLambda2 implements Function4 {
    /**
     * The field order is the order in which the values are passed on, so reordering the fields
     * without changing the call swaps arguments.
     */
    public final ClientConfigurationViewModel f$0;
    public final AppViewModel f$1;
    public final AuthenticationViewModel f$2;
    public final NavHostController f$3;

    /**
     * Each argument is stored as given, with no null check, so a null here reaches the target
     * method as null.
     */
    public GraphChangeMobileNumberKt$$ExternalSyntheticLambda2(ClientConfigurationViewModel clientConfigurationViewModel, AppViewModel appViewModel, AuthenticationViewModel authenticationViewModel, NavHostController navigator) {
        this.f$0 = clientConfigurationViewModel;
        this.f$1 = appViewModel;
        this.f$2 = authenticationViewModel;
        this.f$3 = navigator;
    }

    @Override
    public final Object invoke(Object scope, Object backStackEntry, Object composer, Object changed) {
        // A mismatched argument type throws ClassCastException, and a null change value throws
        // when unboxed to int.
        return GraphChangeMobileNumberKt.$r8$lambda$nciMvI3GP0g_2Y0WaXSQjNbm4Zw(this.f$0, this.f$1, this.f$2, this.f$3, (AnimatedContentScope) scope, (NavBackStackEntry) backStackEntry, (Composer) composer, ((Integer) changed).intValue());
    }
}
