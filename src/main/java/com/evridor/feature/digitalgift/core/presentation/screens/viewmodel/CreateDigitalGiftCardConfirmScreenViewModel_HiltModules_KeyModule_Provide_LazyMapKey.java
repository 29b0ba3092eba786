/*
 * Keeps the card confirm view model's class name for its key-set entry, together with a field
 * typed as that class.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.viewmodel;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CreateDigitalGiftCardConfirmScreenViewModel.class
)
public final class CreateDigitalGiftCardConfirmScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Never assigned and always null; its declared type is the only reason it exists, tying this
   * holder to the view model class.
   */
  static CreateDigitalGiftCardConfirmScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evridor.feature.digitalgift.core.presentation.screens.viewmodel.CreateDigitalGiftCardConfirmScreenViewModel";
}
