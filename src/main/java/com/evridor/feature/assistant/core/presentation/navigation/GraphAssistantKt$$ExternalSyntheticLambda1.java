/*
 * Adapts the four-argument composable content call (animated scope, back-stack entry, composer,
 * change flags) into a static call on GraphAssistantKt, passing along the captured view model and
 * navigation controller ahead of the call's own arguments.
 */
package com.evridor.feature.assistant.core.presentation.navigation;

import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function4;

public final class GraphAssistantKt$$ExternalSyntheticLambda1 implements Function4 {
    /**
     * Set once at construction and passed as the first argument to the target call.
     */
    public final ClientConfigurationViewModel f$0;
    public final NavHostController f$1;

    public GraphAssistantKt$$ExternalSyntheticLambda1(ClientConfigurationViewModel clientConfigurationViewModel, NavHostController assistantContext) {
        this.f$0 = clientConfigurationViewModel;
        this.f$1 = assistantContext;
    }

    @Override
    public final Object invoke(Object scope, Object backStackEntry, Object composer, Object changed) {
        // Each untyped argument is cast to its expected type and the flags are unboxed, so a wrong
        // type throws ClassCastException and a null flags value throws NullPointerException.
        return GraphAssistantKt.$r8$lambda$c4gPgBhN8CJMw_2JxOlYyw5qvdY(this.f$0, this.f$1, (AnimatedContentScope) scope, (NavBackStackEntry) backStackEntry, (Composer) composer, ((Integer) changed).intValue());
    }
}
