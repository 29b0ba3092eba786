/*
 * Declares KeyModule, whose provide method returns true on every call.
 */
package com.evridor.feature.savingplans.core.presentation.screens.history;

public final class SavingPlanHistoryFilterViewModel_HiltModules {

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
