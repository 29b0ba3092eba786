/*
 * Keeps a non-final static string with BotStarterViewModel's fully qualified name, beside a static
 * field of that type.
 */
package com.evridor.feature.chat.core.presentation.screens.bot.starter;

public final class BotStarterViewModel_HiltModules_KeyModule_Provide_LazyMapKey
{
    static BotStarterViewModel keepFieldType;
    
    public static String lazyClassKeyName = "com.evridor.feature.chat.core.presentation.screens.bot.starter.BotStarterViewModel";
}
