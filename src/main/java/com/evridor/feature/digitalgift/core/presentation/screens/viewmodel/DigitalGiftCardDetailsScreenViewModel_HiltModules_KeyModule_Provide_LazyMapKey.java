/*
 * Holds the card details view model's class name for the key-set provider, beside a field of that
 * view model type.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.viewmodel;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = DigitalGiftCardDetailsScreenViewModel.class
)
public final class DigitalGiftCardDetailsScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Always null because nothing writes it; it exists for its declared type alone.
   */
  static DigitalGiftCardDetailsScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evridor.feature.digitalgift.core.presentation.screens.viewmodel.DigitalGiftCardDetailsScreenViewModel";
}
