/*
 * Holds a Hilt key module whose provide method always returns true.
 */
package com.evridor.feature.authentication.core.presentation.screens.changemobile.duplicated;

public final class ChangeMobileNumberDuplicatedViewModel_HiltModules {

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
