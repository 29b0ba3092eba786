package com.evridor.feature.chat.core.presentation.screens.bot.invoice.viewmodel;

/**
 * Holds PayInvoiceViewModel's fully qualified name as a public, non-final static string, next to a
 * static field of that type.
 */
public final class PayInvoiceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static PayInvoiceViewModel keepFieldType;

    public static String lazyClassKeyName = "com.evridor.feature.chat.core.presentation.screens.bot.invoice.viewmodel.PayInvoiceViewModel";
}
