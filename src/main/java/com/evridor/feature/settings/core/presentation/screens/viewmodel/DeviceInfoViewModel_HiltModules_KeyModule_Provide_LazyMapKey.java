/*
 * Keeps the DeviceInfoViewModel fully qualified class name in a public static string, alongside a
 * static field of that type.
 */
package com.evridor.feature.settings.core.presentation.screens.viewmodel;

public final class DeviceInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DeviceInfoViewModel keepFieldType;
  public static String lazyClassKeyName = "com.evridor.feature.settings.core.presentation.screens.viewmodel.DeviceInfoViewModel";
}
