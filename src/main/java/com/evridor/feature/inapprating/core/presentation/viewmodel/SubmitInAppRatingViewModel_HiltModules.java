/*
 * Holds a nested module whose static provide method always returns true.
 */
package com.evridor.feature.inapprating.core.presentation.viewmodel;

public final class SubmitInAppRatingViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
