/*
 * Keeps GetSmartTransferPurposeViewModel's fully qualified name in a public static string, next to
 * a package-private static field of that type.
 */
package com.evridor.feature.smarttransfer.common.presentation.viewmodel;

public final class GetSmartTransferPurposeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static GetSmartTransferPurposeViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.feature.smarttransfer.common.presentation.viewmodel.GetSmartTransferPurposeViewModel";
}
