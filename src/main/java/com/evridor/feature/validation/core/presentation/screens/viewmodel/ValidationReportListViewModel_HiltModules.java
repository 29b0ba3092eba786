/*
 * Wraps a nested key module whose single provide() method always returns true.
 */
package com.evridor.feature.validation.core.presentation.screens.viewmodel;

public final class ValidationReportListViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
