/*
 * Holds the credit details view model's class name for the key-set entry, together with a field of
 * that view model type.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.viewmodel;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = DigitalGiftCreditDetailsScreenViewModel.class
)
public final class DigitalGiftCreditDetailsScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Never written, always null; the field keeps the view model type referenced.
   */
  static DigitalGiftCreditDetailsScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evridor.feature.digitalgift.core.presentation.screens.viewmodel.DigitalGiftCreditDetailsScreenViewModel";
}
