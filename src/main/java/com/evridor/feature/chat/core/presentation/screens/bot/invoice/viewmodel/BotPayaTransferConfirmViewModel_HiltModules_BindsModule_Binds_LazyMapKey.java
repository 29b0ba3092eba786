package com.evridor.feature.chat.core.presentation.screens.bot.invoice.viewmodel;

/**
 * Holds the fully qualified name of BotPayaTransferConfirmViewModel as a public, non-final static
 * string, next to a static field of that type.
 */
public final class BotPayaTransferConfirmViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static BotPayaTransferConfirmViewModel keepFieldType;

    public static String lazyClassKeyName = "com.evridor.feature.chat.core.presentation.screens.bot.invoice.viewmodel.BotPayaTransferConfirmViewModel";
}
