/*
 * Keeps the class-name key for the card confirm view model's map binding as a plain string, next
 * to a field of the class's own type.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.viewmodel;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CreateDigitalGiftCardConfirmScreenViewModel.class
)
public final class CreateDigitalGiftCardConfirmScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Declared with the view model's type but never assigned, so it stays null and serves only to
   * keep the type referenced here.
   */
  static CreateDigitalGiftCardConfirmScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evridor.feature.digitalgift.core.presentation.screens.viewmodel.CreateDigitalGiftCardConfirmScreenViewModel";
}
