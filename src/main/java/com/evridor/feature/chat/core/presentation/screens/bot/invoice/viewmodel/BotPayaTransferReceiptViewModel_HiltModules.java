package com.evridor.feature.chat.core.presentation.screens.bot.invoice.viewmodel;

/**
 * Nested KeyModule has a static provide() that takes no input and always returns true.
 */
public final class BotPayaTransferReceiptViewModel_HiltModules {
    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}
