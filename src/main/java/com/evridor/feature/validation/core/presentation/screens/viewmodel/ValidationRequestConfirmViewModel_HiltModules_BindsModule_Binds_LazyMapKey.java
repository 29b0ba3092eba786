/*
 * Holds a static field of type ValidationRequestConfirmViewModel and a mutable string with that
 * class's fully qualified name.
 */
package com.evridor.feature.validation.core.presentation.screens.viewmodel;

public final class ValidationRequestConfirmViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ValidationRequestConfirmViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evridor.feature.validation.core.presentation.screens.viewmodel.ValidationRequestConfirmViewModel";
}
