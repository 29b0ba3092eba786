/*
 * Hilt key module for the installment list view model; provide() always returns true.
 */
package com.evridor.feature.installmentlist.core.presentation.screens.viewmodel;

public final class InstallmentListViewModel_HiltModules {

    public static final class KeyModule {
        public KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
