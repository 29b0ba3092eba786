/*
 * The nested KeyModule's provide() returns true on every call.
 */
package com.evridor.feature.smarttransfer.common.presentation.viewmodel;

public final class DestinationModelSharedViewModel_HiltModules {

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
