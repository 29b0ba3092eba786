/*
 * Pairs a static field of type CustomerDepositReportListViewModel, not assigned here, with a
 * string naming that class in full, package included.
 */
package com.evridor.feature.customerdeposit.report.core.presentation.screens.viewmodel;

public final class CustomerDepositReportListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CustomerDepositReportListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evridor.feature.customerdeposit.report.core.presentation.screens.viewmodel.CustomerDepositReportListViewModel";
}
