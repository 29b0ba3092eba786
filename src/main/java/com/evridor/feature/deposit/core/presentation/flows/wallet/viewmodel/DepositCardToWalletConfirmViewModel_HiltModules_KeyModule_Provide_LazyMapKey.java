package com.evridor.feature.deposit.core.presentation.flows.wallet.viewmodel;

/**
 * A utility class to provide the @LazyClassKey String associated for {@link DepositCardToWalletConfirmViewModel}.
 */
public final class DepositCardToWalletConfirmViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Naming the confirm view model type here ties it to this key class; the field is never
   * assigned.
   */
  @SuppressWarnings("unused")
  static DepositCardToWalletConfirmViewModel keepFieldType;

  /**
   * Holds the confirm view model's fully qualified class name as the key string.
   */
  public static String lazyClassKeyName = "com.evridor.feature.deposit.core.presentation.flows.wallet.viewmodel.DepositCardToWalletConfirmViewModel";
}
