package com.evridor.feature.autowithdraw.core.presentation.flows.viewmodel;

public final class IssueAutoWithdrawInquiryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Only referenced to keep the view model's type.
  static IssueAutoWithdrawInquiryViewModel keepFieldType;
  /**
   * Must equal IssueAutoWithdrawInquiryViewModel's fully qualified name; moving or renaming the
   * class means updating it.
   */
  public static String lazyClassKeyName = "com.evridor.feature.autowithdraw.core.presentation.flows.viewmodel.IssueAutoWithdrawInquiryViewModel";
}
