/*
 * The single method, KeyModule.provide(), takes no input and always returns true.
 */
package com.evridor.feature.smarttransfer.common.presentation.viewmodel;

public final class SmartTransferPayaTwoStepVerificationBottomSheetViewModel_HiltModules {

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
