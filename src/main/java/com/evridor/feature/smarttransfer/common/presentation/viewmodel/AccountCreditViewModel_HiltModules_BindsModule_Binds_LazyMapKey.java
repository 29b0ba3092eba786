/*
 * Stores AccountCreditViewModel's fully qualified name as a public static string, beside a static
 * field of that type.
 */
package com.evridor.feature.smarttransfer.common.presentation.viewmodel;

public final class AccountCreditViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static AccountCreditViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.feature.smarttransfer.common.presentation.viewmodel.AccountCreditViewModel";
}
