/*
 * Hilt key module for the source card list view model, marking that class for inclusion in Hilt's
 * view-model map.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.cardtocard.sourcecard.viewmodel;

public final class ShaparakSourceCardListScreenViewModel_HiltModules {

    public static final class KeyModule {
        /**
         * The true value is the map entry that registers this view model's key.
         */
        public static boolean provide() {
            return true;
        }
    }
}
