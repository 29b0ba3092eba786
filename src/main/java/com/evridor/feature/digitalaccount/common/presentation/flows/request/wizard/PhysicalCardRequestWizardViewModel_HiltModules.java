/*
 * Holds a nested KeyModule class whose only method, provide, always returns true and reads no
 * state.
 */
package com.evridor.feature.digitalaccount.common.presentation.flows.request.wizard;

public final class PhysicalCardRequestWizardViewModel_HiltModules {

  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
