/*
 * Pairs a static field typed as DiscountCategoriesScreenViewModel with lazyClassKeyName, that
 * class's fully qualified name as a string.
 */
package com.evridor.feature.weclub.core.presentation.screens.viewmodel;

public final class DiscountCategoriesScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DiscountCategoriesScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evridor.feature.weclub.core.presentation.screens.viewmodel.DiscountCategoriesScreenViewModel";
}
