/*
 * Declares a static field typed as DiscountCategoriesScreenViewModel and a string naming that
 * class by its full package path.
 */
package com.evridor.feature.weclub.core.presentation.screens.viewmodel;

public final class DiscountCategoriesScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DiscountCategoriesScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evridor.feature.weclub.core.presentation.screens.viewmodel.DiscountCategoriesScreenViewModel";
}
