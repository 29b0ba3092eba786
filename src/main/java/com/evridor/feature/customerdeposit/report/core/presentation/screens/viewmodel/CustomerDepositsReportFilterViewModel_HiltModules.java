/*
 * The nested KeyModule exposes one static method that unconditionally returns true.
 */
package com.evridor.feature.customerdeposit.report.core.presentation.screens.viewmodel;

public final class CustomerDepositsReportFilterViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
