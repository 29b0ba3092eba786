/*
 * Holds a nested KeyModule whose static provide() takes no input and always returns true.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.financialmanagment.viewmodel;

public final class PFMChartViewModel_HiltModules {

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
