/*
 * Keeps the credit success view model's class name as a string for its map binding, beside a field
 * of that class type.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.viewmodel;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CreateDigitalGiftCreditSuccessScreenViewModel.class
)
public final class CreateDigitalGiftCreditSuccessScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Never assigned and so always null; it is declared only to keep the view model type referenced
   * here.
   */
  static CreateDigitalGiftCreditSuccessScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evridor.feature.digitalgift.core.presentation.screens.viewmodel.CreateDigitalGiftCreditSuccessScreenViewModel";
}
