/*
 * Holds a nested KeyModule whose static provide method always returns true.
 */
package com.evridor.feature.chat.common.presentation;

public final class ChatNotificationViewModel_HiltModules {
    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
