/*
 * Holds a nested KeyModule whose provide method unconditionally returns true.
 */
package com.evridor.feature.home.core.presentation.viewmodel;

public final class UserTotalDebitsViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
