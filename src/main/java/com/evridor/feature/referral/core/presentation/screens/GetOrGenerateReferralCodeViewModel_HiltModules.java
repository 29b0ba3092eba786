/*
 * Holds a nested KeyModule whose provide method always returns true.
 */
package com.evridor.feature.referral.core.presentation.screens;

public final class GetOrGenerateReferralCodeViewModel_HiltModules {

  public static final class KeyModule {

    public static boolean provide() {
      return true;
    }
  }
}
