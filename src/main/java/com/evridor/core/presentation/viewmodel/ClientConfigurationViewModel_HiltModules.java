/*
 * Holds a nested key module whose provide method always returns true here.
 */
package com.evridor.core.presentation.viewmodel;

public final class ClientConfigurationViewModel_HiltModules {

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
