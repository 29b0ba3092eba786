/*
 * Keeps ChatDestinationThreadViewModel's fully qualified name as a string key, plus a static field
 * typed to that class.
 */
package com.evridor.feature.chat.core.presentation.screens.destination;

public final class ChatDestinationThreadViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ChatDestinationThreadViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evridor.feature.chat.core.presentation.screens.destination.ChatDestinationThreadViewModel";
}
