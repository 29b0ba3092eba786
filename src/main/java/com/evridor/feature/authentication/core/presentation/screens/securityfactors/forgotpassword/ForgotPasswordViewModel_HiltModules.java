/*
 * Holds a nested KeyModule whose provide method always returns true and does nothing else.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.forgotpassword;

public final class ForgotPasswordViewModel_HiltModules {
    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
