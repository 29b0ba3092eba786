/*
 * Keeps the create-gift view model's class name for the key-set entry, along with a field of that
 * type.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.viewmodel;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CreateDigitalGiftViewModel.class
)
public final class CreateDigitalGiftViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Unset and therefore null; the field just keeps the view model type referenced.
   */
  static CreateDigitalGiftViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evridor.feature.digitalgift.core.presentation.screens.viewmodel.CreateDigitalGiftViewModel";
}
