/*
 * KeyModule.provide takes no input and always returns true. The class keeps no state.
 */
package com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.account;

public final class SayyahAccountViewModel_HiltModules {
    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
