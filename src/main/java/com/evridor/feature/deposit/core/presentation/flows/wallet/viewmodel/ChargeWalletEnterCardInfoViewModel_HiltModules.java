/*
 * Exposes a nested key module whose static provide method returns the constant true and does
 * nothing else.
 */
package com.evridor.feature.deposit.core.presentation.flows.wallet.viewmodel;

public final class ChargeWalletEnterCardInfoViewModel_HiltModules {

  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
