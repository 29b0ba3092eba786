/*
 * Exposes the view model's fully qualified name as a string key; the typed static field is never
 * assigned here.
 */
package com.evridor.feature.transactionsreport.common.presentation;

public final class DigitalTransactionFilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static DigitalTransactionFilterViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.feature.transactionsreport.common.presentation.DigitalTransactionFilterViewModel";
}
