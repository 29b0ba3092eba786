/*
 * Holds a static field of type ValidationReportListViewModel and a mutable string with that
 * class's fully qualified name.
 */
package com.evridor.feature.validation.core.presentation.screens.viewmodel;

public final class ValidationReportListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ValidationReportListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evridor.feature.validation.core.presentation.screens.viewmodel.ValidationReportListViewModel";
}
