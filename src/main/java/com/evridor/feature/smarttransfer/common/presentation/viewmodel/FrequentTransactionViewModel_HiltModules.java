/*
 * KeyModule.provide() takes nothing and always returns true.
 */
package com.evridor.feature.smarttransfer.common.presentation.viewmodel;

public final class FrequentTransactionViewModel_HiltModules {

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
