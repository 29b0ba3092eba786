/*
 * Records the credit confirm view model's class name as text for its map binding, alongside a
 * field typed as that class.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.viewmodel;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CreateDigitalGiftCreditConfirmScreenViewModel.class
)
public final class CreateDigitalGiftCreditConfirmScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Left unassigned, so it stays null; it exists only so the view model type is referenced from
   * this class.
   */
  static CreateDigitalGiftCreditConfirmScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evridor.feature.digitalgift.core.presentation.screens.viewmodel.CreateDigitalGiftCreditConfirmScreenViewModel";
}
