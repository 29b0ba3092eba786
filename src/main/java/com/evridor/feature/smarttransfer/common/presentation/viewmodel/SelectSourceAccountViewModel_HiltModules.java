/*
 * KeyModule.provide() has no inputs and returns true on every call.
 */
package com.evridor.feature.smarttransfer.common.presentation.viewmodel;

public final class SelectSourceAccountViewModel_HiltModules {

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
