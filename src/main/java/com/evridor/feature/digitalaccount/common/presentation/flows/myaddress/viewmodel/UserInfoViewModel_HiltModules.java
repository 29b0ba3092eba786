/*
 * Holds a nested KeyModule class whose only method, provide, always returns true.
 */
package com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel;

public final class UserInfoViewModel_HiltModules {

  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
