package com.evridor.feature.deposit.core.presentation.flows.wallet.viewmodel;

/**
 * A utility class to provide the @LazyClassKey String associated for {@link ChargeWalletEnterCardInfoViewModel}.
 */
public final class ChargeWalletEnterCardInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Naming the view model type here ties it to this key class; the field is never assigned.
   */
  @SuppressWarnings("unused")
  static ChargeWalletEnterCardInfoViewModel keepFieldType;

  /**
   * Holds the view model's fully qualified class name as the key string.
   */
  public static String lazyClassKeyName = "com.evridor.feature.deposit.core.presentation.flows.wallet.viewmodel.ChargeWalletEnterCardInfoViewModel";
}
