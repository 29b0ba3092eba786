package com.evridor.feature.customerdeposit.transaction.core.presentation.screens.viewmodel;

public final class CustomerDepositPolSatnaTransferViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The field's type ties this key to the view model class; nothing here assigns it, so it stays
   * null.
   */
  static CustomerDepositPolSatnaTransferViewModel keepFieldType;

  // Class name used as the lazy map key for this view model.
  public static String lazyClassKeyName =
      "com.evridor.feature.customerdeposit.transaction.core.presentation.screens.viewmodel.CustomerDepositPolSatnaTransferViewModel";
}
