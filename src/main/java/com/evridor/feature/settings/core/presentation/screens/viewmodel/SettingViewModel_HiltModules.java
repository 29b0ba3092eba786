/*
 * Exposes a key provider whose provide method always returns true.
 */
package com.evridor.feature.settings.core.presentation.screens.viewmodel;

public final class SettingViewModel_HiltModules {

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
