/*
 * Holds a static field of type ValidationInquiryStatusViewModel and a mutable string naming that
 * class by its fully qualified name.
 */
package com.evridor.feature.validation.core.presentation.screens.viewmodel;

public final class ValidationInquiryStatusViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ValidationInquiryStatusViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evridor.feature.validation.core.presentation.screens.viewmodel.ValidationInquiryStatusViewModel";
}
