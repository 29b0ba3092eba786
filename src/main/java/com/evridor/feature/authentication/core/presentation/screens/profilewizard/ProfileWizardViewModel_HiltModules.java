/*
 * Groups a nested module whose provide method always returns the constant true.
 */
package com.evridor.feature.authentication.core.presentation.screens.profilewizard;

public final class ProfileWizardViewModel_HiltModules {

    public static final class KeyModule {

        public static boolean provide() {
            return true;
        }
    }

}
