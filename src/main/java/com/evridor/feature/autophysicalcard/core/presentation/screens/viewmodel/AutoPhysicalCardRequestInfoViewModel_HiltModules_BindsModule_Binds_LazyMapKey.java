/*
 * Pairs a static field typed as the info view model with a static string that holds that class's
 * fully qualified name.
 */
package com.evridor.feature.autophysicalcard.core.presentation.screens.viewmodel;

public final class AutoPhysicalCardRequestInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AutoPhysicalCardRequestInfoViewModel keepFieldType;
  public static String lazyClassKeyName = "com.evridor.feature.autophysicalcard.core.presentation.screens.viewmodel.AutoPhysicalCardRequestInfoViewModel";
}
