/*
 * Holds a key module whose provide method always returns true.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.totp;

public final class TotpHelpViewModel_HiltModules {

    public static final class KeyModule {

        public static boolean provide() {
            return true;
        }
    }
}
