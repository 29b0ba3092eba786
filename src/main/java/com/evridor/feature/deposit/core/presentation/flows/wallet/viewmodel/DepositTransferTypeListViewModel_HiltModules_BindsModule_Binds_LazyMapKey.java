package com.evridor.feature.deposit.core.presentation.flows.wallet.viewmodel;

/**
 * A utility class to provide the @LazyClassKey String associated for {@link DepositTransferTypeListViewModel}.
 */
public final class DepositTransferTypeListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Naming the view model type here ties it to this key class; the field is never assigned.
   */
  @SuppressWarnings("unused")
  static DepositTransferTypeListViewModel keepFieldType;

  /**
   * Holds the view model's fully qualified class name as the key string.
   */
  public static String lazyClassKeyName = "com.evridor.feature.deposit.core.presentation.flows.wallet.viewmodel.DepositTransferTypeListViewModel";
}
