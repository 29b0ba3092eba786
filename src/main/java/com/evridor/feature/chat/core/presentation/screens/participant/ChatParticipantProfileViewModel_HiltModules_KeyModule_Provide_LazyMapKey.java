/*
 * Holds the fully qualified name of ChatParticipantProfileViewModel in a mutable static string,
 * plus an unassigned static field of that view model's type.
 */
package com.evridor.feature.chat.core.presentation.screens.participant;

public final class ChatParticipantProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

  public static String lazyClassKeyName = "com.evridor.feature.chat.core.presentation.screens.participant.ChatParticipantProfileViewModel";

  static ChatParticipantProfileViewModel keepFieldType;
}
