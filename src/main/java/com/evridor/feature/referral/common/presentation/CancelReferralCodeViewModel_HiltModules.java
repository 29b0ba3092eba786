/*
 * Holds the Hilt key module for CancelReferralCodeViewModel, whose provide method always returns
 * true.
 */
package com.evridor.feature.referral.common.presentation;

public final class CancelReferralCodeViewModel_HiltModules {

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
