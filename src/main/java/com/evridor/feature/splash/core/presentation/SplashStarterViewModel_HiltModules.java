/*
 * Wraps a key module whose provide method returns true unconditionally.
 */
package com.evridor.feature.splash.core.presentation;

public final class SplashStarterViewModel_HiltModules {
    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
