/*
 * Adapts a four-argument Kotlin function call by capturing an AuthenticationViewModel, an
 * AppViewModel, a ClientConfigurationViewModel and a NavHostController at construction. Each
 * invoke passes these captured values first, in field order, followed by the cast call arguments,
 * to a static method on GraphSecurityFactorsKt and returns that method's result.
 */
package com.evridor.feature.authentication.core.presentation.navigation;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;
import com.evridor.feature.authentication.common.util.AuthenticationViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

public final class GraphSecurityLambda16 implements Function4 {
    /**
     * These four fields are final and set once in the constructor, so every invocation reuses the
     * same captured objects.
     */
    public final AuthenticationViewModel f$0;
    public final AppViewModel f$1;
    public final ClientConfigurationViewModel f$2;
    public final NavHostController f$3;

    public GraphSecurityLambda16(AuthenticationViewModel authenticationViewModel, AppViewModel appViewModel, ClientConfigurationViewModel clientConfigurationViewModel, NavHostController navigationController) {
        this.f$0 = authenticationViewModel;
        this.f$1 = appViewModel;
        this.f$2 = clientConfigurationViewModel;
        this.f$3 = navigationController;
    }

    @Override
    public final Object invoke(Object animatedContentScope,
                               Object navBackStackEntry,
                               Object composer,
                               Object changed) {
        // The argument order must stay f$0 through f$3 and then scope, entry, composer and flags;
        // reordering the fields would hand the wrong objects to the target.
        return GraphSecurityFactorsKt.$r8$lambda$dQcnq5jyL7vLdzYfRJguVuSs4WM(this.f$0, this.f$1, this.f$2, this.f$3, (AnimatedContentScope) animatedContentScope, (NavBackStackEntry) navBackStackEntry, (Composer) composer, ((Integer) changed).intValue());
    }
}
