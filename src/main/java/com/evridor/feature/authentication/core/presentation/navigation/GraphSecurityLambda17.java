/*
 * Captures an AuthenticationViewModel, a ClientConfigurationViewModel and a NavHostController,
 * then on each Function4 invoke forwards them with the four call arguments to a static method on
 * GraphSecurityFactorsKt and returns its result. The captured references do not change between
 * calls.
 */
package com.evridor.feature.authentication.core.presentation.navigation;

import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;
import com.evridor.feature.authentication.common.util.AuthenticationViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

public final class GraphSecurityLambda17 implements Function4 {
    public final AuthenticationViewModel f$0;
    public final ClientConfigurationViewModel f$1;
    public final NavHostController f$2;

    public GraphSecurityLambda17(AuthenticationViewModel authenticationViewModel, ClientConfigurationViewModel clientConfigurationViewModel, NavHostController navigationController) {
        this.f$0 = authenticationViewModel;
        this.f$1 = clientConfigurationViewModel;
        this.f$2 = navigationController;
    }

    @Override
    public final Object invoke(Object animatedContentScope,
                               Object navBackStackEntry,
                               Object composer,
                               Object changed) {
        // Casts each Object argument to its expected type before delegating; a mismatched type
        // throws ClassCastException, and a null changed fails when it is unboxed to int.
        return GraphSecurityFactorsKt.$r8$lambda$UAy5kEQvX68cLmlBIKyM9EBSyKI(this.f$0, this.f$1, this.f$2, (AnimatedContentScope) animatedContentScope, (NavBackStackEntry) navBackStackEntry, (Composer) composer, ((Integer) changed).intValue());
    }
}
