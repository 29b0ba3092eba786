/*
 * Wraps a KeyModule for SmartTransferPolConfirmViewModel whose provide method returns true.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel;

public final class SmartTransferPolConfirmViewModel_HiltModules {

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
