/*
 * Captures three view models and a NavHostController, then forwards each Function4 call to a
 * static GraphSayyahAccountKt method. The four captured values go first, followed by the typed
 * scope, back stack entry, Composer and int. The captured values are fixed for the life of the
 * instance, so every call sees the same objects.
 */
package com.evridor.feature.sayyah.core.presentation.navigation;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;
import com.evridor.feature.authentication.common.util.AuthenticationViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function4;

public final class GraphSayyahAccountKt$$ExternalSyntheticLambda4 implements Function4 {
    /**
     * Each of these four fields is assigned once in the constructor and read only by invoke.
     */
    public final AppViewModel appViewModel;
    public final AuthenticationViewModel authenticationViewModel;
    public final ClientConfigurationViewModel clientConfigurationViewModel;
    public final NavHostController navigator;

    /**
     * Takes its parameters in the same order as invoke passes them on, not in field declaration
     * order. Swapping the two view model arguments at a construction site would fail to compile
     * only where their types differ, so keep the order aligned with the call below.
     */
    public GraphSayyahAccountKt$$ExternalSyntheticLambda4(AppViewModel appViewModel, ClientConfigurationViewModel clientConfigurationViewModel, AuthenticationViewModel authenticationViewModel, NavHostController sayyahAccountNavigator) {
        this.appViewModel = appViewModel;
        this.clientConfigurationViewModel = clientConfigurationViewModel;
        this.authenticationViewModel = authenticationViewModel;
        this.navigator = sayyahAccountNavigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Captured values are passed first and the untyped arguments after them, each cast in
        // place. The Integer is unboxed, so a null fourth argument throws NullPointerException.
        return GraphSayyahAccountKt.$r8$lambda$QfHsvH5h9wyfWjaeAHAnIqBW35U(this.appViewModel, this.clientConfigurationViewModel, this.authenticationViewModel, this.navigator, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
    }
}
