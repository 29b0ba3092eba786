/*
 * Declares a static field typed as DiscountClubPurchaseBottomSheetScreenViewModel and a string
 * giving the same class's package-qualified name.
 */
package com.evridor.feature.weclub.core.presentation.screens.viewmodel;

public final class DiscountClubPurchaseBottomSheetScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DiscountClubPurchaseBottomSheetScreenViewModel keepFieldType;

  /**
   * Renaming or moving the view model class requires changing this literal to the new dotted name.
   */
  public static String lazyClassKeyName = "com.evridor.feature.weclub.core.presentation.screens.viewmodel.DiscountClubPurchaseBottomSheetScreenViewModel";
}
