/*
 * Holds a static field of type ValidationRequestAgreementViewModel and a mutable string with that
 * class's fully qualified name.
 */
package com.evridor.feature.validation.core.presentation.screens.viewmodel;

public final class ValidationRequestAgreementViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ValidationRequestAgreementViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evridor.feature.validation.core.presentation.screens.viewmodel.ValidationRequestAgreementViewModel";
}
