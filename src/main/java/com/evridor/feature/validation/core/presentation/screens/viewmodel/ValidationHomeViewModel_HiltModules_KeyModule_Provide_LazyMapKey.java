/*
 * Holds a static field of type ValidationHomeViewModel and a mutable string naming that class by
 * its fully qualified name.
 */
package com.evridor.feature.validation.core.presentation.screens.viewmodel;

public final class ValidationHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ValidationHomeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evridor.feature.validation.core.presentation.screens.viewmodel.ValidationHomeViewModel";
}
