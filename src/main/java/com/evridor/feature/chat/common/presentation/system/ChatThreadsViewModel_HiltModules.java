/*
 * Nests KeyModule, whose static provide method takes no input and always returns true.
 */
package com.evridor.feature.chat.common.presentation.system;

public final class ChatThreadsViewModel_HiltModules {

    public static final class KeyModule {

        public static boolean provide() {
            return true;
        }
    }
}
