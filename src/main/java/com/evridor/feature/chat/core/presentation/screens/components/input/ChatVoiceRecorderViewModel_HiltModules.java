/*
 * Groups KeyModule, whose provide method takes no input and always returns true.
 */
package com.evridor.feature.chat.core.presentation.screens.components.input;

public final class ChatVoiceRecorderViewModel_HiltModules {

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
