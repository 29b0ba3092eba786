/*
 * Stores ChequeTransferRequestViewModel's fully qualified name as a public static string, next to
 * a static field of that type.
 */
package com.evridor.feature.cheque.core.presentation.screens.viewmodel;

public final class ChequeTransferRequestViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.evridor.feature.cheque.core.presentation.screens.viewmodel.ChequeTransferRequestViewModel";
    static ChequeTransferRequestViewModel keepFieldType;
}
