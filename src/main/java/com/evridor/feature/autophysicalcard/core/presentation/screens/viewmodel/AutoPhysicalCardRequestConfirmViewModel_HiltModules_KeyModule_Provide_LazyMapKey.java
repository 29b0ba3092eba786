/*
 * Pairs a static field typed as the confirm view model with a static string that holds that
 * class's fully qualified name.
 */
package com.evridor.feature.autophysicalcard.core.presentation.screens.viewmodel;

public final class AutoPhysicalCardRequestConfirmViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AutoPhysicalCardRequestConfirmViewModel keepFieldType;
  public static String lazyClassKeyName = "com.evridor.feature.autophysicalcard.core.presentation.screens.viewmodel.AutoPhysicalCardRequestConfirmViewModel";
}
