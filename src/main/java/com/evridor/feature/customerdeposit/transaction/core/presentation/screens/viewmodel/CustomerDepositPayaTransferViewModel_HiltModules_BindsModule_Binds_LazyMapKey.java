package com.evridor.feature.customerdeposit.transaction.core.presentation.screens.viewmodel;

public final class CustomerDepositPayaTransferViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The field's type ties this key to the view model class; nothing here assigns it.
   */
  static CustomerDepositPayaTransferViewModel keepFieldType;

  // Class name used as the lazy map key for this view model.
  public static String lazyClassKeyName =
      "com.evridor.feature.customerdeposit.transaction.core.presentation.screens.viewmodel.CustomerDepositPayaTransferViewModel";
}
