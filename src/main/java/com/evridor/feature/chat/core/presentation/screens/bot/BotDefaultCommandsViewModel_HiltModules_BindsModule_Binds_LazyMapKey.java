/*
 * Pairs a static field typed as BotDefaultCommandsViewModel with lazyClassKeyName, which holds
 * that view model's fully qualified class name.
 */
package com.evridor.feature.chat.core.presentation.screens.bot;

public final class BotDefaultCommandsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static BotDefaultCommandsViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.feature.chat.core.presentation.screens.bot.BotDefaultCommandsViewModel";
}
