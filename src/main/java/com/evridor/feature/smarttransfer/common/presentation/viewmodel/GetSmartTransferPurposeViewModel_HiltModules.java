/*
 * The one method, KeyModule.provide(), unconditionally returns true.
 */
package com.evridor.feature.smarttransfer.common.presentation.viewmodel;

public final class GetSmartTransferPurposeViewModel_HiltModules {

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
