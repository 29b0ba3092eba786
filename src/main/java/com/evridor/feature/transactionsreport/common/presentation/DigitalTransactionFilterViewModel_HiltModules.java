/*
 * Holds a nested KeyModule whose provide method returns true unconditionally.
 */
package com.evridor.feature.transactionsreport.common.presentation;

public final class DigitalTransactionFilterViewModel_HiltModules {

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
