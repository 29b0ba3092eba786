/*
 * Marks the destination-home view model as keyed for Hilt; provide() only returns true and holds
 * nothing.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.destination;

public final class SmartTransferDestinationHomeViewModel_HiltModules {

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
