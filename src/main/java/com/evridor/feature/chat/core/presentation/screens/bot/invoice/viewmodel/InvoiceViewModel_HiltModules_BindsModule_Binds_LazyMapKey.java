package com.evridor.feature.chat.core.presentation.screens.bot.invoice.viewmodel;

/**
 * Holds InvoiceViewModel's fully qualified name as a public, non-final static string, next to a
 * static field of that type.
 */
public final class InvoiceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static InvoiceViewModel keepFieldType;

    public static String lazyClassKeyName = "com.evridor.feature.chat.core.presentation.screens.bot.invoice.viewmodel.InvoiceViewModel";
}
