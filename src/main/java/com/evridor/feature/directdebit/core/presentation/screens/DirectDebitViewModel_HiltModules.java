/*
 * Key module whose provide method always returns true.
 */
package com.evridor.feature.directdebit.core.presentation.screens;

public final class DirectDebitViewModel_HiltModules {

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
