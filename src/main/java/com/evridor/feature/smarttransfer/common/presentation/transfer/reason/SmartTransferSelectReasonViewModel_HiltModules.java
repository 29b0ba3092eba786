/*
 * KeyModule.provide() takes no input and always returns true.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.reason;

public final class SmartTransferSelectReasonViewModel_HiltModules {

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
