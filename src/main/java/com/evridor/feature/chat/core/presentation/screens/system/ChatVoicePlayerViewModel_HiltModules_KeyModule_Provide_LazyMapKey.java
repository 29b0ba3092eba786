/*
 * Holds the ChatVoicePlayerViewModel class name as a string key, plus a static field of that type.
 */
package com.evridor.feature.chat.core.presentation.screens.system;

@SuppressWarnings("ALL")
public final class ChatVoicePlayerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.evridor.feature.chat.core.presentation.screens.system.ChatVoicePlayerViewModel";
  static ChatVoicePlayerViewModel keepFieldType;
}
