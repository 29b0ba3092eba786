/*
 * KeyModule.provide() accepts no arguments and always returns true.
 */
package com.evridor.feature.smarttransfer.common.presentation.viewmodel;

public final class ReadOtpFromChatViewModel_HiltModules {

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
