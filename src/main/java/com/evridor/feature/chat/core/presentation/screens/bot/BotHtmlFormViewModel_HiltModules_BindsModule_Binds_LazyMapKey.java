/*
 * Pairs a BotHtmlFormViewModel-typed static field with lazyClassKeyName, that class's fully
 * qualified name.
 */
package com.evridor.feature.chat.core.presentation.screens.bot;

public final class BotHtmlFormViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static BotHtmlFormViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.feature.chat.core.presentation.screens.bot.BotHtmlFormViewModel";
}
