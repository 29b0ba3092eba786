/*
 * Records the filter view model's full class name as text and declares a static field of
 * CustomerDepositsReportFilterViewModel type, not assigned here.
 */
package com.evridor.feature.customerdeposit.report.core.presentation.screens.viewmodel;

public final class CustomerDepositsReportFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CustomerDepositsReportFilterViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evridor.feature.customerdeposit.report.core.presentation.screens.viewmodel.CustomerDepositsReportFilterViewModel";
}
