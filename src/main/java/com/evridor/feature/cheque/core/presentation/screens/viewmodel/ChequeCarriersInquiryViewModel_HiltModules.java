/*
 * Holds a nested KeyModule whose static provide method always returns true.
 */
package com.evridor.feature.cheque.core.presentation.screens.viewmodel;

public final class ChequeCarriersInquiryViewModel_HiltModules {

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
