/*
 * Holds a static field of type ValidationReportDetailViewModel and a mutable string naming that
 * class by its fully qualified name.
 */
package com.evridor.feature.validation.core.presentation.screens.viewmodel;

public final class ValidationReportDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ValidationReportDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evridor.feature.validation.core.presentation.screens.viewmodel.ValidationReportDetailViewModel";
}
