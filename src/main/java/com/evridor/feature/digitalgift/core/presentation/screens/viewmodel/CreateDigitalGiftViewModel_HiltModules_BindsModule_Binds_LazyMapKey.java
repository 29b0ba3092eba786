/*
 * Stores the create-gift view model's class name for its map binding, next to a field typed as
 * that class.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.viewmodel;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CreateDigitalGiftViewModel.class
)
public final class CreateDigitalGiftViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Never assigned, so always null; only its declared type matters here.
   */
  static CreateDigitalGiftViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evridor.feature.digitalgift.core.presentation.screens.viewmodel.CreateDigitalGiftViewModel";
}
