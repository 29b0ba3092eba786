/*
 * Stores the card success view model's class name as a string, matching the key of its map
 * binding, beside a field of that type.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.viewmodel;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CreateDigitalGiftCardSuccessScreenViewModel.class
)
public final class CreateDigitalGiftCardSuccessScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Holds no value and stays null; declaring it with the view model type keeps that class
   * referenced from this holder.
   */
  static CreateDigitalGiftCardSuccessScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evridor.feature.digitalgift.core.presentation.screens.viewmodel.CreateDigitalGiftCardSuccessScreenViewModel";
}
