/*
 * The nested KeyModule's static provide() returns true on every call.
 */
package com.evridor.feature.qrcode.core.presentation.screens.viewmodel;

public final class ScanQRCodeViewModel_HiltModules {

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
