/*
 * Holds AccountCreditViewModel's qualified class name in a mutable static string, with a
 * package-private static field of that type.
 */
package com.evridor.feature.smarttransfer.common.presentation.viewmodel;

public final class AccountCreditViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static AccountCreditViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.feature.smarttransfer.common.presentation.viewmodel.AccountCreditViewModel";
}
