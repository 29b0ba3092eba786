/*
 * Publishes UserTotalDebitsViewModel's fully qualified class name as a mutable static string, plus
 * an unused static field typed to that class.
 */
package com.evridor.feature.home.core.presentation.viewmodel;

public final class UserTotalDebitsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.evridor.feature.home.core.presentation.viewmodel.UserTotalDebitsViewModel";

  @SuppressWarnings("unused")
  static UserTotalDebitsViewModel keepFieldType;
}
