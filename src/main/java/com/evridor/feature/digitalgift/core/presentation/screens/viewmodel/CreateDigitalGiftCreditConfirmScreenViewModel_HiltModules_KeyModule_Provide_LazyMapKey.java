/*
 * Carries the credit confirm view model's class name for the key-set provider, plus a field whose
 * type is that view model.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.viewmodel;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CreateDigitalGiftCreditConfirmScreenViewModel.class
)
public final class CreateDigitalGiftCreditConfirmScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Always null because nothing assigns it; the declared type alone links this holder to the view
   * model.
   */
  static CreateDigitalGiftCreditConfirmScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evridor.feature.digitalgift.core.presentation.screens.viewmodel.CreateDigitalGiftCreditConfirmScreenViewModel";
}
