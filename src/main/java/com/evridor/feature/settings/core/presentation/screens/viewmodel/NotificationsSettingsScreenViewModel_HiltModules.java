/*
 * Exposes a key provider whose no-argument provide method returns true on every call.
 */
package com.evridor.feature.settings.core.presentation.screens.viewmodel;

public final class NotificationsSettingsScreenViewModel_HiltModules {

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
