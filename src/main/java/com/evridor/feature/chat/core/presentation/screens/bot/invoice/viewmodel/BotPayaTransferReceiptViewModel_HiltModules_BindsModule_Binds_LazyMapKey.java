package com.evridor.feature.chat.core.presentation.screens.bot.invoice.viewmodel;

/**
 * Holds the fully qualified name of BotPayaTransferReceiptViewModel as a public, non-final static
 * string, next to a static field of that type.
 */
public final class BotPayaTransferReceiptViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static BotPayaTransferReceiptViewModel keepFieldType;

    public static String lazyClassKeyName = "com.evridor.feature.chat.core.presentation.screens.bot.invoice.viewmodel.BotPayaTransferReceiptViewModel";
}
