/*
 * Stores the credit details view model's class name for its map binding, next to a field typed as
 * that class.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.viewmodel;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = DigitalGiftCreditDetailsScreenViewModel.class
)
public final class DigitalGiftCreditDetailsScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Left unassigned and so null; only its declared type, the view model, matters.
   */
  static DigitalGiftCreditDetailsScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evridor.feature.digitalgift.core.presentation.screens.viewmodel.DigitalGiftCreditDetailsScreenViewModel";
}
