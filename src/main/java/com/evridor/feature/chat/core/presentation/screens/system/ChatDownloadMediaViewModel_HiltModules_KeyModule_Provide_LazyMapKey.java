package com.evridor.feature.chat.core.presentation.screens.system;

public final class ChatDownloadMediaViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal the view model's fully qualified name and the Binds key's string.
   */
  public static String lazyClassKeyName = "com.evridor.feature.chat.core.presentation.screens.system.ChatDownloadMediaViewModel";

  // Keeps the view model type referenced for the lazy class key.
  static ChatDownloadMediaViewModel keepFieldType;
}
