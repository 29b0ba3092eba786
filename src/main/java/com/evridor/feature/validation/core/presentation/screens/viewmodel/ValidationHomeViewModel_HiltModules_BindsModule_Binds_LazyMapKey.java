/*
 * Holds a static field of type ValidationHomeViewModel and a mutable string with that class's
 * fully qualified name.
 */
package com.evridor.feature.validation.core.presentation.screens.viewmodel;

public final class ValidationHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ValidationHomeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evridor.feature.validation.core.presentation.screens.viewmodel.ValidationHomeViewModel";
}
