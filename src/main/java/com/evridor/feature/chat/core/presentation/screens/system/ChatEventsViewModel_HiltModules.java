package com.evridor.feature.chat.core.presentation.screens.system;

/**
 * Holder only: no state, and its key module always returns true.
 */
public final class ChatEventsViewModel_HiltModules {
  public static final class KeyModule {
    // Marks the view model as present in the lazy key set.
    public static boolean provide() {
      return true;
    }
  }
}
