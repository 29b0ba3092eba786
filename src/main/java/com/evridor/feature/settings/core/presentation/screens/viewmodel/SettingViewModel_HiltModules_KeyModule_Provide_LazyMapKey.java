/*
 * Keeps the SettingViewModel fully qualified class name in a public static string, alongside a
 * static field of that type.
 */
package com.evridor.feature.settings.core.presentation.screens.viewmodel;

public final class SettingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SettingViewModel keepFieldType;
  public static String lazyClassKeyName = "com.evridor.feature.settings.core.presentation.screens.viewmodel.SettingViewModel";
}
