/*
 * KeyModule.provide() has no parameters and always yields true.
 */
package com.evridor.feature.smarttransfer.common.presentation.viewmodel;

public final class AccountCreditViewModel_HiltModules {

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
