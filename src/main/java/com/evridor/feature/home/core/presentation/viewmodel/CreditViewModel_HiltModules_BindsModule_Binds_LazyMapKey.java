/*
 * Publishes CreditViewModel's fully qualified class name as a mutable static string, alongside an
 * unused static field typed to that class.
 */
package com.evridor.feature.home.core.presentation.viewmodel;

public final class CreditViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.evridor.feature.home.core.presentation.viewmodel.CreditViewModel";

  @SuppressWarnings("unused")
  static CreditViewModel keepFieldType;
}
