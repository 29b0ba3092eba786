/*
 * Holds a nested KeyModule whose provide method always returns true, for BotViewModel.
 */
package com.evridor.feature.chat.core.presentation.screens.bot;

public final class BotViewModel_HiltModules {
    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
