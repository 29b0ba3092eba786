/*
 * Holds a static field of type ValidationInquiryStatusViewModel and a mutable string with that
 * class's fully qualified name.
 */
package com.evridor.feature.validation.core.presentation.screens.viewmodel;

public final class ValidationInquiryStatusViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ValidationInquiryStatusViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evridor.feature.validation.core.presentation.screens.viewmodel.ValidationInquiryStatusViewModel";
}
