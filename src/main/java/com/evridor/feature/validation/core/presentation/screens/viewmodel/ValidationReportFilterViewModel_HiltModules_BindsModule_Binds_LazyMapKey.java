/*
 * Holds a static field of type ValidationReportFilterViewModel and a mutable string with that
 * class's fully qualified name.
 */
package com.evridor.feature.validation.core.presentation.screens.viewmodel;

public final class ValidationReportFilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ValidationReportFilterViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evridor.feature.validation.core.presentation.screens.viewmodel.ValidationReportFilterViewModel";
}
