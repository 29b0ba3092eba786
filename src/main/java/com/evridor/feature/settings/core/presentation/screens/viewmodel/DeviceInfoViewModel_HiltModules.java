/*
 * Exposes a key provider whose provide method takes no input and always returns true.
 */
package com.evridor.feature.settings.core.presentation.screens.viewmodel;

public final class DeviceInfoViewModel_HiltModules {

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
