/*
 * Holds a nested KeyModule whose static provide method returns true every time.
 */
package com.evridor.feature.cheque.core.presentation.screens.viewmodel;

public final class GetChequeAgreementViewModel_HiltModules {

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
