/*
 * Nests a KeyModule whose provide method takes no input and always returns true.
 */
package com.evridor.feature.savingplans.core.presentation.screens.profits;

public final class MyProfitsFilterViewModelHiltModules {
    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
