/*
 * Holds a nested KeyModule whose provide method unconditionally returns true.
 */
package com.evridor.feature.address.core.presentation.flows.addresses.viewmodel;

public final class AddressListViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
