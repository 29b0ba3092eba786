/*
 * The only method, KeyModule.provide(), ignores all state and returns true.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.type;

public final class SmartTransferSelectTransferTypeViewModel_HiltModules {

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
