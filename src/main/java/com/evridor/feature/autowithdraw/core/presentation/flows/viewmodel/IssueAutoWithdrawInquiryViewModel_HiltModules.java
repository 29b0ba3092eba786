/*
 * Holds a key module whose provide method always returns true.
 */
package com.evridor.feature.autowithdraw.core.presentation.flows.viewmodel;

public final class IssueAutoWithdrawInquiryViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
