/*
 * Holds a KeyModule whose provide method always returns true and does nothing else.
 */
package com.evridor.feature.address.common.presentation.flows.myaddress.viewmodel;

public final class AddEditAddressViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
