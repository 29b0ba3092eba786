/*
 * Holds a key module for ChatUploadFileViewModel whose provide method always returns true.
 */
package com.evridor.feature.chat.core.presentation.screens.system;

public final class ChatUploadFileViewModel_HiltModules {

    public static final class KeyModule {

        public static boolean provide() {
            return true;
        }
    }
}
