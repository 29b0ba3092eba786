/*
 * Holds, as a string, the fully qualified name of CustomerDepositReportListViewModel, beside a
 * static field typed with that same class that is not assigned here.
 */
package com.evridor.feature.customerdeposit.report.core.presentation.screens.viewmodel;

public final class CustomerDepositReportListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CustomerDepositReportListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evridor.feature.customerdeposit.report.core.presentation.screens.viewmodel.CustomerDepositReportListViewModel";
}
