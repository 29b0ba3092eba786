package com.evridor.feature.autowithdraw.core.presentation.flows.viewmodel;

public final class AutoWithdrawInquiryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Only referenced to keep the view model's type.
  static AutoWithdrawInquiryViewModel keepFieldType;
  /**
   * Must equal the view model's fully qualified name; moving or renaming the class means updating
   * it.
   */
  public static String lazyClassKeyName = "com.evridor.feature.autowithdraw.core.presentation.flows.viewmodel.AutoWithdrawInquiryViewModel";
}
