package com.evridor.feature.chat.core.presentation.screens.system;

public final class ChatEventsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified name and the Provide key's string.
   */
  public static String lazyClassKeyName = "com.evridor.feature.chat.core.presentation.screens.system.ChatEventsViewModel";

  // Keeps the view model type referenced for the lazy class key.
  static ChatEventsViewModel keepFieldType;
}
