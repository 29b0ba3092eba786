/*
 * Holds the selected-contact view model's fully qualified class name as a public static string,
 * beside a static field of that type.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital.viewmodel;

public final class DigitalTransactionSelectedContactViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static DigitalTransactionSelectedContactViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.feature.transactionsreport.core.presentation.screens.digital.viewmodel.DigitalTransactionSelectedContactViewModel";
}
