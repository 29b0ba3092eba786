/*
 * Holds a nested KeyModule whose static provide() always returns true.
 */
package com.evridor.feature.chat.core.presentation.screens.participant;

public final class ChatParticipantProfileViewModel_HiltModules {

  public static final class KeyModule {

    public static boolean provide() {
      return true;
    }
  }
}
