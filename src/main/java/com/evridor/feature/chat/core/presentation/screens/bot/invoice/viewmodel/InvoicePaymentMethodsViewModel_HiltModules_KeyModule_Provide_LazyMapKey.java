package com.evridor.feature.chat.core.presentation.screens.bot.invoice.viewmodel;

/**
 * Holds InvoicePaymentMethodsViewModel's fully qualified name in a public, non-final static
 * string, beside a static field of that type.
 */
public final class InvoicePaymentMethodsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static InvoicePaymentMethodsViewModel keepFieldType;

    public static String lazyClassKeyName = "com.evridor.feature.chat.core.presentation.screens.bot.invoice.viewmodel.InvoicePaymentMethodsViewModel";
}
