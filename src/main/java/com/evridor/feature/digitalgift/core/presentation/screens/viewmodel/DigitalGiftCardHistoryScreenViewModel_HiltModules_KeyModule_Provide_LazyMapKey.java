/*
 * Pairs the card history view model's class name with a field of that type, for the key-set side
 * of the registration.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.viewmodel;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = DigitalGiftCardHistoryScreenViewModel.class
)
public final class DigitalGiftCardHistoryScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Stays null since nothing sets it; the type alone links it to the view model.
   */
  static DigitalGiftCardHistoryScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evridor.feature.digitalgift.core.presentation.screens.viewmodel.DigitalGiftCardHistoryScreenViewModel";
}
