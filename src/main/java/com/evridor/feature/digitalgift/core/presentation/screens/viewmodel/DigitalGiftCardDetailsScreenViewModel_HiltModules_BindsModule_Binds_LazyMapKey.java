/*
 * Records the card details view model's class name as a string for its map binding, with a field
 * typed as that class.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.viewmodel;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = DigitalGiftCardDetailsScreenViewModel.class
)
public final class DigitalGiftCardDetailsScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Declared but never assigned, so it stays null; its type keeps the view model referenced.
   */
  static DigitalGiftCardDetailsScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evridor.feature.digitalgift.core.presentation.screens.viewmodel.DigitalGiftCardDetailsScreenViewModel";
}
