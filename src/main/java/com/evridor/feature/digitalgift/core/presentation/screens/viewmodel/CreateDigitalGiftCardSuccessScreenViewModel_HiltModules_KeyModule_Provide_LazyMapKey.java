/*
 * Pairs the card success view model's class name string with a field of the same class, for the
 * key-set side of its registration.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.viewmodel;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CreateDigitalGiftCardSuccessScreenViewModel.class
)
public final class CreateDigitalGiftCardSuccessScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Never written, so it is always null; only its type matters, as a reference to the view model
   * class.
   */
  static CreateDigitalGiftCardSuccessScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evridor.feature.digitalgift.core.presentation.screens.viewmodel.CreateDigitalGiftCardSuccessScreenViewModel";
}
