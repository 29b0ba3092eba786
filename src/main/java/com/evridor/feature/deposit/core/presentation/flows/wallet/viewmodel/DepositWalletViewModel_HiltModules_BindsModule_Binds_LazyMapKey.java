package com.evridor.feature.deposit.core.presentation.flows.wallet.viewmodel;

/**
 * A utility class to provide the @LazyClassKey String associated for {@link DepositWalletViewModel}.
 */
public final class DepositWalletViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Naming the view model type here ties it to this key class.
   */
  @SuppressWarnings("unused")
  static DepositWalletViewModel keepFieldType;

  /**
   * Holds the view model's fully qualified class name as the key string.
   */
  public static String lazyClassKeyName = "com.evridor.feature.deposit.core.presentation.flows.wallet.viewmodel.DepositWalletViewModel";
}
