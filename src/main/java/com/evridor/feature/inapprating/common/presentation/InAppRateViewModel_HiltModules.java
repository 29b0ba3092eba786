/*
 * Holds a nested module whose static provide method always returns true.
 */
package com.evridor.feature.inapprating.common.presentation;

public final class InAppRateViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
