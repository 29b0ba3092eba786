/*
 * Exposes the fully qualified class name of UserInfoViewModel as a public static string, next to a
 * static field of that type.
 */
package com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel;

public final class UserInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel.UserInfoViewModel";

  static UserInfoViewModel keepFieldType;
}
