/*
 * Exposes a nested KeyModule whose static provide method always returns true.
 */
package com.evridor.feature.authentication.core.presentation.screens.viewmodel;

public final class ChangeMobileNumberPayCommissionConfirmScreenViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
