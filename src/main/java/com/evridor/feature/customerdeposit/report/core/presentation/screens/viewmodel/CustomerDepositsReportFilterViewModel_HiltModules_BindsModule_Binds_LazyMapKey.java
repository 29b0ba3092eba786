/*
 * Keeps the full package-qualified name of CustomerDepositsReportFilterViewModel in a public
 * static string, next to a static field of that type that is not assigned here.
 */
package com.evridor.feature.customerdeposit.report.core.presentation.screens.viewmodel;

public final class CustomerDepositsReportFilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CustomerDepositsReportFilterViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evridor.feature.customerdeposit.report.core.presentation.screens.viewmodel.CustomerDepositsReportFilterViewModel";
}
