/*
 * Marks the deposit-info view model as keyed for Hilt; provide() only returns true and holds no
 * state.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.depositinfo;

public final class SmartTransferEnterDepositInfoViewModel_HiltModules {

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
