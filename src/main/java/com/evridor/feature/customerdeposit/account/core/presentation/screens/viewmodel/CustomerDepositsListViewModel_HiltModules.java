/*
 * Holds a nested KeyModule whose provide method always returns true, with no inputs or state.
 */
package com.evridor.feature.customerdeposit.account.core.presentation.screens.viewmodel;

public final class CustomerDepositsListViewModel_HiltModules {

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
