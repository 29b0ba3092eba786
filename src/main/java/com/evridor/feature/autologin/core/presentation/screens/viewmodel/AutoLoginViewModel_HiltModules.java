/*
 * Hilt key module for the auto-login view model; its provide method always returns true.
 */
package com.evridor.feature.autologin.core.presentation.screens.viewmodel;

public final class AutoLoginViewModel_HiltModules {
    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
