/*
 * Holds the DeviceInfoViewModel fully qualified class name as a public string, plus a static field
 * of that type.
 */
package com.evridor.feature.settings.core.presentation.screens.viewmodel;

public final class DeviceInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DeviceInfoViewModel keepFieldType;
  public static String lazyClassKeyName = "com.evridor.feature.settings.core.presentation.screens.viewmodel.DeviceInfoViewModel";
}
