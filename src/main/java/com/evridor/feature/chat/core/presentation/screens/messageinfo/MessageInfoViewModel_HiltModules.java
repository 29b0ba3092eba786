/*
 * Holds a key-module provider whose provide method always returns true.
 */
package com.evridor.feature.chat.core.presentation.screens.messageinfo;

public final class MessageInfoViewModel_HiltModules {
    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
