/*
 * Publishes UserInfoViewModel's fully qualified class name in a public static string and declares
 * a static field of that class's type.
 */
package com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel;

public final class UserInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel.UserInfoViewModel";

  static UserInfoViewModel keepFieldType;
}
