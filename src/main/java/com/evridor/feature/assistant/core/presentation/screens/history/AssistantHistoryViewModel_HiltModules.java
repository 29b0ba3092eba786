/*
 * Holds a nested key module whose provide method always returns true.
 */
package com.evridor.feature.assistant.core.presentation.screens.history;

public final class AssistantHistoryViewModel_HiltModules {
    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
