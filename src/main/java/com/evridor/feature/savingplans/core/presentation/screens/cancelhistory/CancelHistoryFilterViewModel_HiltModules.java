package com.evridor.feature.savingplans.core.presentation.screens.cancelhistory;

/**
 * Nested key module; its provider takes no input and cannot fail.
 */
public final class CancelHistoryFilterViewModel_HiltModules {
    public static final class KeyModule {
        // Marks the view model key as present
        public static boolean provide() {
            return true;
        }
    }
}
