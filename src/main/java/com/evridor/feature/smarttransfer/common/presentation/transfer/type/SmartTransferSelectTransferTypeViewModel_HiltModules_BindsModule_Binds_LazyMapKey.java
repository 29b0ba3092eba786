/*
 * Keeps SmartTransferSelectTransferTypeViewModel's fully qualified name in a public static string,
 * alongside a package-private static field of that type.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.type;

public final class SmartTransferSelectTransferTypeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static SmartTransferSelectTransferTypeViewModel keepFieldType;
    public static String lazyClassKeyName = "com.evridor.feature.smarttransfer.common.presentation.transfer.type.SmartTransferSelectTransferTypeViewModel";
}
