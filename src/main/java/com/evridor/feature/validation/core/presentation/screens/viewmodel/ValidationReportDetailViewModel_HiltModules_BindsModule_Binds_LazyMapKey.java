/*
 * Holds a static field of type ValidationReportDetailViewModel and a mutable string with that
 * class's fully qualified name.
 */
package com.evridor.feature.validation.core.presentation.screens.viewmodel;

public final class ValidationReportDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ValidationReportDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evridor.feature.validation.core.presentation.screens.viewmodel.ValidationReportDetailViewModel";
}
