/*
 * Holds the credit success view model's class name for the key-set entry, with a field typed as
 * that view model.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.viewmodel;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CreateDigitalGiftCreditSuccessScreenViewModel.class
)
public final class CreateDigitalGiftCreditSuccessScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Stays null since nothing sets it; its type is what ties this holder to the view model class.
   */
  static CreateDigitalGiftCreditSuccessScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evridor.feature.digitalgift.core.presentation.screens.viewmodel.CreateDigitalGiftCreditSuccessScreenViewModel";
}
