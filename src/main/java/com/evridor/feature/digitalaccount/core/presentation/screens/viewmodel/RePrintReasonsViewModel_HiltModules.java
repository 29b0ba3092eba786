/*
 * Declares a nested KeyModule whose provide method takes no input and always returns true.
 */
package com.evridor.feature.digitalaccount.core.presentation.screens.viewmodel;

public final class RePrintReasonsViewModel_HiltModules {

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
