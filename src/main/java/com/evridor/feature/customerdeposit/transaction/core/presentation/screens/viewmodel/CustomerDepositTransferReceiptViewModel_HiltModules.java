package com.evridor.feature.customerdeposit.transaction.core.presentation.screens.viewmodel;

/**
 * Holds the key-set entry that marks this view model as available; it has no state.
 */
public final class CustomerDepositTransferReceiptViewModel_HiltModules {

  public static final class KeyModule {

    // Marks the view model as present in the lazy view model key set.
    public static boolean provide() {
      return true;
    }
  }
}
