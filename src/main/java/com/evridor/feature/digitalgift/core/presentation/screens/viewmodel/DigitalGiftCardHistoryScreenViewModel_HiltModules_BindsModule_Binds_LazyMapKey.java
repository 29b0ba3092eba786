/*
 * Keeps the card history view model's class name as text for its map binding, alongside a field of
 * that class type.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.viewmodel;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = DigitalGiftCardHistoryScreenViewModel.class
)
public final class DigitalGiftCardHistoryScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Never assigned, so it holds null; it is declared only to reference the view model type.
   */
  static DigitalGiftCardHistoryScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evridor.feature.digitalgift.core.presentation.screens.viewmodel.DigitalGiftCardHistoryScreenViewModel";
}
