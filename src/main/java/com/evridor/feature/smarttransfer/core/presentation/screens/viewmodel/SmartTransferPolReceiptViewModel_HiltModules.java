/*
 * Holds a public mutable int initialised to a fixed value, plus a KeyModule whose provide method
 * returns true.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel;

public final class SmartTransferPolReceiptViewModel_HiltModules {
    public static int tag = 1805904811;

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
