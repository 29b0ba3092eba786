/*
 * Holds a nested static class whose single static method always returns true.
 */
package com.evridor.feature.chat.core.presentation.screens.bot.starter;

public final class BotStarterViewModel_HiltModules
{
    public static final class KeyModule
    {
        public static boolean provide()
        {
            return true;
        }
    }
}
