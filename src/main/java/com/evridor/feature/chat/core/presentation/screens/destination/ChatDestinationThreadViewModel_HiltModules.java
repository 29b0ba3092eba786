/*
 * Declares a key module whose provide method always returns true.
 */
package com.evridor.feature.chat.core.presentation.screens.destination;

public final class ChatDestinationThreadViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
