/*
 * Holds a nested KeyModule whose static provide() takes no input and always returns true.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.changepassword;

public final class ChangePasswordViewModel_HiltModules {

    public static final class KeyModule {

        public static boolean provide() {
            return true;
        }
    }
}
