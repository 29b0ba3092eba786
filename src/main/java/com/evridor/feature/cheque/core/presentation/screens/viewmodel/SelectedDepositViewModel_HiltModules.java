package com.evridor.feature.cheque.core.presentation.screens.viewmodel;

/**
 * Holder class only. The nested module keeps no state.
 */
public final class SelectedDepositViewModel_HiltModules {
    public static final class KeyModule {
        // Marks SelectedDepositViewModel as present in the view model key map.
        public static boolean provide() {
            return true;
        }
    }
}
