/*
 * Pairs a BotViewModel-typed static field with lazyClassKeyName, BotViewModel's fully qualified
 * name.
 */
package com.evridor.feature.chat.core.presentation.screens.bot;

public final class BotViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static BotViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.feature.chat.core.presentation.screens.bot.BotViewModel";
}
