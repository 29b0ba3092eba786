/*
 * Holds FrequentTransactionViewModel's qualified class name in a mutable static string, with a
 * package-private static field of that type.
 */
package com.evridor.feature.smarttransfer.common.presentation.viewmodel;

public final class FrequentTransactionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static FrequentTransactionViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.feature.smarttransfer.common.presentation.viewmodel.FrequentTransactionViewModel";
}
