/*
 * Holds the Hilt key module for SubmitReferralCodeViewModel, whose provide method always returns
 * true.
 */
package com.evridor.feature.referral.common.presentation;

public final class SubmitReferralCodeViewModel_HiltModules {

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
