/*
 * Holds the details view model's fully qualified class name as a public static string, beside a
 * static field of that type.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital.viewmodel;

public final class DigitalTransactionDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static DigitalTransactionDetailsViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.feature.transactionsreport.core.presentation.screens.digital.viewmodel.DigitalTransactionDetailsViewModel";
}
