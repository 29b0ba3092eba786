/*
 * Stores FrequentTransactionViewModel's fully qualified name as a public static string, beside a
 * static field of that type.
 */
package com.evridor.feature.smarttransfer.common.presentation.viewmodel;

public final class FrequentTransactionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static FrequentTransactionViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.feature.smarttransfer.common.presentation.viewmodel.FrequentTransactionViewModel";
}
