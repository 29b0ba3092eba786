/*
 * Keeps the NotificationsSettingsScreenViewModel fully qualified class name in a public static
 * string, alongside a static field typed to that view model.
 */
package com.evridor.feature.settings.core.presentation.screens.viewmodel;

public final class NotificationsSettingsScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static NotificationsSettingsScreenViewModel keepFieldType;
  public static String lazyClassKeyName = "com.evridor.feature.settings.core.presentation.screens.viewmodel.NotificationsSettingsScreenViewModel";
}
