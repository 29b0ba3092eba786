package com.evridor.feature.chat.core.presentation.screens.bot.invoice.viewmodel;

/**
 * Holds InvoicePaymentMethodsViewModel's fully qualified name as a public, non-final static
 * string, next to a static field of that type.
 */
public final class InvoicePaymentMethodsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static InvoicePaymentMethodsViewModel keepFieldType;

    public static String lazyClassKeyName = "com.evridor.feature.chat.core.presentation.screens.bot.invoice.viewmodel.InvoicePaymentMethodsViewModel";
}
