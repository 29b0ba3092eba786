/*
 * Holds BotStarterViewModel's fully qualified name in a non-final static string, plus a static
 * field of that type.
 */
package com.evridor.feature.chat.core.presentation.screens.bot.starter;

public final class BotStarterViewModel_HiltModules_BindsModule_Binds_LazyMapKey
{
    static BotStarterViewModel keepFieldType;
    
    public static String lazyClassKeyName = "com.evridor.feature.chat.core.presentation.screens.bot.starter.BotStarterViewModel";
}
