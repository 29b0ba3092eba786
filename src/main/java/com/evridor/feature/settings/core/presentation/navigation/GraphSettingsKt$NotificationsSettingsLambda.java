/*
 * Composable content for the NotificationSettings destination. The navigation host calls it with
 * the animated scope, back stack entry, composer and change flags, and it forwards them, changed
 * only by casts, to GraphSettingsKt.notificationsSettingsScreen. The client configuration view
 * model it passes along was captured when buildSettingsGraph registered the destination.
 */
package com.evridor.feature.settings.core.presentation.navigation;

import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavBackStackEntry;

public final class GraphSettingsKt$NotificationsSettingsLambda implements Function4 {
    public final ClientConfigurationViewModel clientConfigViewModel;

    public GraphSettingsKt$NotificationsSettingsLambda(ClientConfigurationViewModel clientConfigurationViewModel) {
        this.clientConfigViewModel = clientConfigurationViewModel;
    }

    @Override
    public final Object invoke(Object animatedContentScope, Object navBackStackEntry, Object composer, Object changed) {
        // The arguments arrive as Object through Function4, so a wrong type or a null changed
        // value fails at the cast or unboxing before the screen runs.
        return GraphSettingsKt.notificationsSettingsScreen(clientConfigViewModel, (AnimatedContentScope) animatedContentScope, (NavBackStackEntry) navBackStackEntry, (Composer) composer, ((Integer) changed).intValue());
    }
}
