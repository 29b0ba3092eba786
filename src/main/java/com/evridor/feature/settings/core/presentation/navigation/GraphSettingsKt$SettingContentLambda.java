/*
 * Composable content for the Settings start destination. It holds the three view models and the
 * NavHostController that buildSettingsGraph captured. On each invocation by the navigation host it
 * casts the untyped Function4 arguments and passes everything to
 * GraphSettingsKt.settingContentScreen, which remembers the navigation callbacks and draws the
 * settings screen.
 */
package com.evridor.feature.settings.core.presentation.navigation;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;
import com.evridor.feature.authentication.common.util.AuthenticationViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

public final class GraphSettingsKt$SettingContentLambda implements Function4 {
    public final ClientConfigurationViewModel clientConfigViewModel;
    public final AppViewModel appViewModel;
    public final AuthenticationViewModel authenticationViewModel;
    /**
     * settingContentScreen uses this as the target of every navigation callback and as the key
     * that decides when those remembered callbacks are rebuilt.
     */
    public final NavHostController navigator;

    public GraphSettingsKt$SettingContentLambda(ClientConfigurationViewModel clientConfigurationViewModel, AppViewModel appViewModel, AuthenticationViewModel authenticationViewModel, NavHostController navigationBuilder) {
        this.clientConfigViewModel = clientConfigurationViewModel;
        this.appViewModel = appViewModel;
        this.authenticationViewModel = authenticationViewModel;
        this.navigator = navigationBuilder;
    }

    @Override
    public final Object invoke(Object animatedContentScope, Object navBackStackEntry, Object composer, Object changed) {
        // The captured values come first, matching settingContentScreen's parameter order.
        // Unboxing a null changed value would throw before anything is composed.
        return GraphSettingsKt.settingContentScreen(clientConfigViewModel, appViewModel, authenticationViewModel, navigator, (AnimatedContentScope) animatedContentScope, (NavBackStackEntry) navBackStackEntry, (Composer) composer, ((Integer) changed).intValue());
    }
}
