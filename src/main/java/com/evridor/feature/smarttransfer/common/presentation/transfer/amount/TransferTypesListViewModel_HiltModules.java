/*
 * Nests KeyModule, whose provide method takes no input and returns the constant true.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.amount;

public final class TransferTypesListViewModel_HiltModules {

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
