/*
 * Nests a KeyModule whose static provide method returns true for the bill-print filter view model.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital.viewmodel;

public final class DigitalTransactionBillPrintFilterViewModel_HiltModules {

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
