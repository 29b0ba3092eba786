/*
 * Publishes UserViewModel's fully qualified class name in a public static string and declares a
 * static field of that class's type.
 */
package com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel;

public final class UserViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel.UserViewModel";

  static UserViewModel keepFieldType;
}
