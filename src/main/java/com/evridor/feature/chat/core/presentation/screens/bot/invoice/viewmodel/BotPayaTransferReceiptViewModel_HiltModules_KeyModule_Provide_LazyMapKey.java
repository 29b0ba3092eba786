package com.evridor.feature.chat.core.presentation.screens.bot.invoice.viewmodel;

/**
 * Holds BotPayaTransferReceiptViewModel's fully qualified name in a public, non-final static
 * string, alongside a static field declared with that type.
 */
public final class BotPayaTransferReceiptViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static BotPayaTransferReceiptViewModel keepFieldType;

    public static String lazyClassKeyName = "com.evridor.feature.chat.core.presentation.screens.bot.invoice.viewmodel.BotPayaTransferReceiptViewModel";
}
