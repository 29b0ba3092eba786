/*
 * Wraps a KeyModule whose provide method takes no input and always returns true.
 */
package com.evridor.feature.digitalaccount.common.presentation;

public final class DeliveryOptionsViewModel_HiltModules {

    public static final class KeyModule {

        public static boolean provide() {
            return true;
        }
    }
}
