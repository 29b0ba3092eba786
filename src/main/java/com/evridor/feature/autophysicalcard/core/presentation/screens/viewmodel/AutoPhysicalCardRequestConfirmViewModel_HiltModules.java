/*
 * The nested KeyModule's provide() always returns true, a constant flag with no inputs or state.
 */
package com.evridor.feature.autophysicalcard.core.presentation.screens.viewmodel;

public final class AutoPhysicalCardRequestConfirmViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
