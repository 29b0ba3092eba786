/*
 * Holds a nested KeyModule for the discount club detail view model; provide always returns true
 * and reads no state.
 */
package com.evridor.feature.weclub.core.presentation.screens.viewmodel;

public final class DiscountClubDetailScreenViewModel_HiltModules {
    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
