/*
 * Pairs a static field typed as DrawClubPurchaseBottomSheetScreenViewModel with lazyClassKeyName,
 * a string with that class's fully qualified name.
 */
package com.evridor.feature.weclub.core.presentation.screens.viewmodel;

public final class DrawClubPurchaseBottomSheetScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DrawClubPurchaseBottomSheetScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evridor.feature.weclub.core.presentation.screens.viewmodel.DrawClubPurchaseBottomSheetScreenViewModel";
}
