/*
 * KeyModule.provide always returns true and has no parameters or side effects.
 */
package com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.savingplan;

public final class SayyahSavingPlanViewModel_HiltModules {
    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
