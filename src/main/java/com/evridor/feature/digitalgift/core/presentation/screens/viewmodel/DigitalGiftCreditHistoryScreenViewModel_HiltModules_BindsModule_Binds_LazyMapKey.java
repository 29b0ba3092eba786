/*
 * Keeps the credit history view model's class name as a string for its map binding, beside a field
 * of that class type.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.viewmodel;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = DigitalGiftCreditHistoryScreenViewModel.class
)
public final class DigitalGiftCreditHistoryScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Declared with the view model type but never assigned, so it stays null.
   */
  static DigitalGiftCreditHistoryScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evridor.feature.digitalgift.core.presentation.screens.viewmodel.DigitalGiftCreditHistoryScreenViewModel";
}
