package com.evridor.feature.chat.core.presentation.screens.system;

public final class ChatDownloadFileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal the view model's fully qualified name; update it when that class moves.
   */
  public static String lazyClassKeyName = "com.evridor.feature.chat.core.presentation.screens.system.ChatDownloadFileViewModel";

  // Keeps the view model type referenced for the lazy class key.
  static ChatDownloadFileViewModel keepFieldType;
}
