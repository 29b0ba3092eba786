/*
 * Nests a KeyModule whose static provide method returns true and does nothing else.
 */
package com.evridor.feature.barcodescanner.core.presentation.screens;

public final class BarcodeViewModel_HiltModules {

    public static final class KeyModule {

        public static boolean provide() {
            return true;
        }
    }
}
